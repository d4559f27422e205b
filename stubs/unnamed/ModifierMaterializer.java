// Stand-in for Compose's Composer.materialize: no element here is a composed one, so the chain stays as it is, as in Compose.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
