// Stand-in for kotlinx.coroutines' CancellableContinuation: a collector suspended until a value arrives.
package unnamed;

public interface PendingContinuation extends Completion {
}
