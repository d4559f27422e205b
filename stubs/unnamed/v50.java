// Stand-in for kotlinx's CoroutineDispatcher: v reads an element of the dispatcher's context by key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class v50 extends CoroutineDispatcher implements r50 {
    public r50 v(CoroutineContext.Key key) {
        return (r50) get(key);
    }
}
