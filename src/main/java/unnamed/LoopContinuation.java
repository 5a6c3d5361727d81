/*
 * Carries state across suspensions of LoopOwner.loop. invokeSuspend keeps the value in result,
 * sets label's top bit and re-enters loop with this continuation.
 */
package unnamed;

public final class LoopContinuation extends Continuation2 {
    public int label;
    public final LoopOwner owner;
    public Object result;

    public LoopContinuation(LoopOwner loopOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = loopOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loop(this);
    }
}
