// Stand-in for a remembered coroutine scope under another name: it is a kotlinx.coroutines CoroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
