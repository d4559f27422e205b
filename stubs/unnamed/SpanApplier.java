// Stand-in for the span-setting step of Compose's Android paragraph: holds the paragraph whose resolver its typeface spans use.
package unnamed;

public final class SpanApplier {
    public final Object paragraph;

    public SpanApplier(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
