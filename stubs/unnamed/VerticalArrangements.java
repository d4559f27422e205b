// Stand-in for Compose foundation's Arrangement.Vertical: how a column stacks its children; DEFAULT is Arrangement.Top (from the top, no space between).
package unnamed;

public final class VerticalArrangements {
    /**
     * This object carries no arrange logic, unlike Arrangement.Top, which positions each child.
     */
    public static final VerticalArrangements DEFAULT = new VerticalArrangements();

    private VerticalArrangements() {
    }
}
