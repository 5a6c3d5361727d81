// Stands in for a placement block that places one placeable at (0, 0) (merged lambda, kind 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class x3 implements Function1<Object, Object> {
    public final byte kind;
    public Placeable e;

    public x3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(e, 0, 0);
        return Unit.INSTANCE;
    }
}
