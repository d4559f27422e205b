// Stand-in for the database library's suspending-transaction id: a per-thread slot for the running transaction.
package unnamed;

public final class rw2 extends ThreadLocal<Integer> {
    public final byte kind;

    public rw2(byte kind) {
        this.kind = kind;
    }
}
