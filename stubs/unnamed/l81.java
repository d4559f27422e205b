// Stand-in for the dependency-injection container's application-context module: g holds the app's Context.
package unnamed;

public final class l81 {
    public final Object g;

    public l81(Object g) {
        this.g = g;
    }
}
