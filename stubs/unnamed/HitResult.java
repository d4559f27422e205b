// Stand-in for Compose's HitTestResult: the nodes a hit test found, in the order found.
package unnamed;

import java.util.ArrayList;

public final class HitResult {
    public final ArrayList<UiNode> hits = new ArrayList<>();
}
