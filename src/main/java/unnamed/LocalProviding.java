/*
 * Runs content inside composer.provide, so the provided value holds only while that lambda runs.
 */
package unnamed;

/**
 * CompositionLocalProvider for one value: content runs with the value in force, and what was in
 * force before holds again after it.
 */
public final class LocalProviding {
    private LocalProviding() {
    }

    /**
     * Example: changed 48 shifts down to 6, and the mask 14 keeps 6.
     */
    public static void provide(ProvidedLocal provided, ContentLambda content, UiComposer composer, int changed) {
        // Content gets the caller's flags for it, which sit three bits up in changed.
        composer.provide(provided, () -> content.invoke(composer, Integer.valueOf((changed >> 3) & 14)));
    }
}
