// Stand-in for Compose's AndroidParagraphIntrinsics: the font resolver its spans use and the chain of results that may still change.
package unnamed;

public final class TextParagraph {
    public final Object fontResolver;
    public TypefaceNode resolvedTypefaces;

    public TextParagraph(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
