// Stand-in for a view-tree owner lookup: the view tag id an owner is stored under.
package unnamed;

public interface ViewTagKey {
    int getTagId();
}
