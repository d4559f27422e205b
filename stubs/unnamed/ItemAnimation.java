// Stand-in for Compose's lazy-layout item animation: rawOffset is the packed x (high half) and y (low half) it places at.
package unnamed;

public final class ItemAnimation {
    public long rawOffset;

    public ItemAnimation(long rawOffset) {
        this.rawOffset = rawOffset;
    }
}
