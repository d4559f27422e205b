// Stand-in for a coroutine context element as the database builder reads it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface r50 extends CoroutineContext.Element {
}
