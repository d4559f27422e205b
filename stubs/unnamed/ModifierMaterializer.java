// Stand-in for Compose's Composer.materialize: expands composed modifier elements by running their factories in the composition.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        boolean composed = false;
        for (Object element : modifier.elements) {
            composed |= element instanceof ComposedModifier;
        }
        // A chain without composed elements opens no group, as in Compose.
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        UiModifier result = EmptyModifier.INSTANCE;
        for (Object element : modifier.elements) {
            if (element instanceof ComposedModifier) {
                UiModifier built = (UiModifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, Integer.valueOf(0));
                for (Object inner : materialize(composer, built).elements) {
                    result = result.then(inner);
                }
            } else {
                result = result.then(element);
            }
        }
        composer.endGroup(false);
        return result;
    }
}
