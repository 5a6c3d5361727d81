// Stands in for the rulers block of MeasureScope.layout (merged lambda; kind 21 does nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h0 implements Function1<Object, Object> {
    public final byte kind;

    public h0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
