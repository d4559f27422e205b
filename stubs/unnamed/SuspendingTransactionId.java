// Stand-in for the database library's suspending-transaction id: the builder hands it to the configuration, which has no use for it here.
package unnamed;

public final class SuspendingTransactionId {
    public SuspendingTransactionId(byte kind) {
    }
}
