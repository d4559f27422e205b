// Stand-in for Kotlin's CallableReference: a bound method reference; of what callers hand in, only the receiver and the kind are used.
package unnamed;

public abstract class CallableRef {
    public final Object receiver;
    /** Picks the method the reference calls. */
    public final byte kind;

    CallableRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
