// Kind 14: the semantics key's merge policy (parent, else child); kinds 16, 17: defaults of locals
// that must be provided.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HandlerLambda implements Function0<Object>, Function2<Object, Object, Object> {
    public final byte kind;

    public HandlerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException((kind == 16 ? "touchAnimation" : "touchColors") + " not provided");
    }

    @Override
    public Object invoke(Object parent, Object child) {
        return parent != null ? parent : child;
    }
}
