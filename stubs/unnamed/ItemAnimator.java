// Stand-in for Compose's lazy-layout item animator: the animations of each item's placeables, by item key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ItemAnimator {
    public final Map<Object, ItemAnimation[]> animations = new HashMap<>();
    // the key-to-index map of the last measure pass
    public Object trackedState;
    // the first visible index of the last measure pass, -1 before any
    public int trackedIndex = -1;
    // the node that draws the items that are animating out
    public DisappearingItemsNode owner;

    /** The animation of one placeable of the item with this key, or null when it has none. */
    public ItemAnimation getAnimation(int placeableIndex, Object key) {
        ItemAnimation[] itemAnimations = this.animations.get(key);
        if (itemAnimations == null || placeableIndex >= itemAnimations.length) {
            return null;
        }
        return itemAnimations[placeableIndex];
    }

    /** Lets go of every running animation. */
    public void reset() {
        this.animations.clear();
    }
}
