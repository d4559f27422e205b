// Stand-in for the coroutine Job as the database builder reads it from a context.
package unnamed;

import kotlinx.coroutines.Job;

public interface ya1 extends r50, Job {
}
