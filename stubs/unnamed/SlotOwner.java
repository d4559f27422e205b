// Stand-in for kotlinx.coroutines' AbstractSharedFlow: what owns collector slots.
package unnamed;

public interface SlotOwner {
}
