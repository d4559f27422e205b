// Stand-in for Kotlin's CallableReference: a bound method reference, naming its receiver, owner class, method name and descriptor.
package unnamed;

public abstract class CallableRef {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    /** Picks the method the reference calls. */
    public final byte kind;

    CallableRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }
}
