// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector slot taken and given back under its owner.
package unnamed;

public abstract class SlotBase {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Completion[] free(SlotOwner owner);
}
