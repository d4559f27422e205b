// Stand-in for kotlinx.coroutines' Job under another name: a job that a slot holds or a scope's context carries.
package unnamed;

import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
}
