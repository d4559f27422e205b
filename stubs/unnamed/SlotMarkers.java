// Stand-in for Compose's Composer.Companion: holds the EMPTY marker that rememberedValue returns for a slot never written.
package unnamed;

public final class SlotMarkers {
    public static final SlotMarker EMPTY = new SlotMarker("Empty");

    private SlotMarkers() {
    }
}
