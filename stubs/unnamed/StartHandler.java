// Stand-in for a plugin's compiled intercept lambda: the element and client it was made for, and the coroutine that runs it (null until it runs).
package unnamed;

import kotlin.coroutines.Continuation;

public final class StartHandler {
    public final DispatchElement element;
    public final InstallScope scope;
    public final Continuation<?> completion;

    public StartHandler(DispatchElement element, InstallScope scope, Continuation<?> completion) {
        this.element = element;
        this.scope = scope;
        this.completion = completion;
    }
}
