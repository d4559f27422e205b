// Stand-in for Compose foundation's Arrangement.Vertical: how a column stacks its children; DEFAULT is Arrangement.Top (from the top, no space between).
package unnamed;

public final class VerticalArrangements {
    public static final VerticalArrangements DEFAULT = new VerticalArrangements(0.0f);

    /** Space between children, in dp. */
    public final float spacing;

    private VerticalArrangements(float spacing) {
        this.spacing = spacing;
    }
}
