// Stand-in for a Kotlin function reference (FunctionReferenceImpl) with a kind: kind 2 binds TransactionContexts.withTransactionContext to a database.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DatabaseMethodRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public DatabaseMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object block, Object continuation) {
        switch (kind) {
            case 2:
                return TransactionContexts.withTransactionContext((RoomDatabase) getBoundReceiver(), (Function1) block, (Continuation) continuation);
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
    }
}
