// Stand-in for a UI library's tree node: a parent link and a list of children.
package unnamed;

public final class TreeNode {
    public final TreeNode parent;
    public final ItemList children;

    public TreeNode(TreeNode parent, ItemList children) {
        this.parent = parent;
        this.children = children;
    }
}
