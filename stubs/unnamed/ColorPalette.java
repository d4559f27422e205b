// Stand-in for Material's ColorScheme: the colours a screen reads from it.
package unnamed;

public final class ColorPalette {
    /** onSurfaceVariant: for secondary text. */
    public final long mutedColor;

    public ColorPalette(long mutedColor) {
        this.mutedColor = mutedColor;
    }
}
