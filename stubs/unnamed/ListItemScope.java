// Stand-in for foundation's LazyItemScope: the receiver of one list item's content; the content reads nothing from it here.
package unnamed;

public interface ListItemScope {
}
