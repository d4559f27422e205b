// Stand-in for a combined flow's slot: the latest value one source gave.
package unnamed;

public final class SlotEntry {
    public Object value;

    public SlotEntry(Object value) {
        this.value = value;
    }
}
