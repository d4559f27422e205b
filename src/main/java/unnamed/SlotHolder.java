/*
 * Carries one three-argument content lambda, unchanged, to whatever draws that slot.
 */
package unnamed;

/** Holds the content of one slot of a screen's layout. */
public final class SlotHolder {
    public final TriFunction content;

    public SlotHolder(TriFunction content) {
        this.content = content;
    }
}
