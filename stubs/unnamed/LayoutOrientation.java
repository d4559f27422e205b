// Stand-in for Compose's Orientation: the axis a lazy layout scrolls along.
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal
}
