/*
 * Carries state across suspensions of owner.collect. invokeSuspend stores the incoming value in
 * result, sets the top bit of label and calls owner.collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public int label;
    public boolean started;
    public Flow pendingFlow;
    public final FlowOwner owner;
    public Object result;

    public SuspendContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
