// Stand-in for Compose's Composer.Empty marker type: what a remembered slot holds before anything was stored in it.
package unnamed;

public final class SlotMarker {
    private final String name;

    SlotMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
