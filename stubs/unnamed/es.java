// Stand-in for Kotlin's CoroutineContext.plus under a short name: S adds an element to a context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class es {
    private es() {
    }

    public static CoroutineContext S(CoroutineContext context, CoroutineContext.Element element) {
        return context.plus(element);
    }
}
