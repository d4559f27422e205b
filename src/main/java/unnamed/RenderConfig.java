/*
 * Immutable settings for ItemCollector.render, which reads only contentPadding.
 */
package unnamed;

/** How an ItemCollector lays its items out: the padding around the list, in dp. */
public final class RenderConfig {
    public final InsetsPadding contentPadding;

    public RenderConfig(InsetsPadding contentPadding) {
        this.contentPadding = contentPadding;
    }
}
