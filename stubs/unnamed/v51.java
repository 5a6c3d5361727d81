// Stands in for ScrollingContainerNode's observeReads block (merged lambda, kind 11): re-reads the overscroll factory.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class v51 implements Function0<Object> {
    public final byte kind;
    public ScrollingContainerNode e;

    public v51(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.D = (OverscrollFactory) fs.m(e, LocalOverscrollFactory.a);
        e.E = e.D == null ? null : e.D.a();
        return Unit.INSTANCE;
    }
}
