// Stand-in for a plugin's compiled intercept lambda: the element and client it was made for (nothing here runs it, so its coroutine, always null, is not kept).
package unnamed;

import kotlin.coroutines.Continuation;

public final class StartHandler {
    public final DispatchElement element;
    public final InstallScope scope;

    public StartHandler(DispatchElement element, InstallScope scope, Continuation<?> completion) {
        this.element = element;
        this.scope = scope;
    }
}
