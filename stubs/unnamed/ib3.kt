// Stand-in for kotlinx's SupervisorJob: a job whose children fail alone, under the given parent.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class ib3(parent: ya1?) : CompletableJob by SupervisorJob(parent)
