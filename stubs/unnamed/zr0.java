// Stand-in for a Kotlin function reference (FunctionReferenceImpl) with a kind: kind 2 binds fi3.withTransactionContext to a database.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class zr0 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public zr0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object block, Object continuation) {
        switch (kind) {
            case 2:
                return fi3.withTransactionContext((RoomDatabase) getBoundReceiver(), (Function1) block, (Continuation) continuation);
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
    }
}
