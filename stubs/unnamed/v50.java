// Stand-in for kotlinx's CoroutineDispatcher: the type the IO dispatcher stand-ins (ha0.i, va0) have.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class v50 extends CoroutineDispatcher {
}
