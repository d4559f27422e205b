// Stand-in for foundation's ColumnScope: the receiver of a column's content; the content reads nothing from it here.
package unnamed;

public interface LayoutScope {
}
