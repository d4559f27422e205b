// Stand-in for Compose's HitTestSource: the node kind a hit test looks for and how it descends into a layout node.
package unnamed;

public interface HitTestHandler {
    /** The node kind bit this source tests for. */
    int getOrder();

    boolean isIntercepting(HitResult result, HitNode node);

    boolean canHit(HitNode node);

    void hitTest(HitNode node, long position, HitResult result, int type, boolean inLayer);
}
