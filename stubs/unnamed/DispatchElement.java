// Stand-in for an HTTP client plugin instance: what the installer creates and installs under KEY.
package unnamed;

public final class DispatchElement {
    public static final ContextKey KEY = new ContextKey();
}
