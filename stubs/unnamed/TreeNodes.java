// Stand-in for a UI library's tree helpers: a node's parent.
package unnamed;

public final class TreeNodes {
    private TreeNodes() {
    }

    public static TreeNode parentOf(TreeNode node) {
        return node.parent;
    }
}
