// Stand-in for Compose's ComposedModifier: a modifier element built by a composable factory when the modifier is materialized.
package unnamed;

public final class ComposedModifier {
    /** Called with the receiver modifier, the composer and flags; returns the modifier to use. */
    public final TriFunction factory;

    public ComposedModifier(TriFunction factory) {
        this.factory = factory;
    }
}
