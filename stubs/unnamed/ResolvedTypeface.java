// Stand-in for Compose's TypefaceResult: the typeface resolved now, and whether it is final (a font still loading is not: the paragraph keeps such results).
package unnamed;

public final class ResolvedTypeface {
    /** The android.graphics.Typeface to use now. */
    public final Object value;
    public final boolean immutable;

    public ResolvedTypeface(Object value, boolean immutable) {
        this.value = value;
        this.immutable = immutable;
    }
}
