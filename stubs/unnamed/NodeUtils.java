// Stand-in for Compose's requireCoordinator: the box a node is placed in.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Coordinator coordinatesOf(UiNode node) {
        // Null stays null here; Compose's requireCoordinator throws.
        return node.coordinator;
    }
}
