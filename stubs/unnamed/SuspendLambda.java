// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda with create taking (completion, value).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    /**
     * Kotlin's base throws here; this one forwards, arguments swapped.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
