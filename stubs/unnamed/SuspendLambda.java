// Stand-in for Kotlin's SuspendLambda, which Kotlin sources may not extend (it is internal there): the same class, open to them.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
