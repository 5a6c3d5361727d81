// Stands in for the placement block of RowMeasurePolicy.placeHelper (merged lambda, kind 3).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g2 implements Function1<Object, Object> {
    public final byte kind;
    public int e;
    public Placeable[] f;
    public RowMeasurePolicy g;
    public int[] h;

    public g2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope scope = (PlacementScope) placementScope;
        for (int i = 0; i < f.length; i++) {
            // Per-child align modifiers are ignored; a real Row honours them.
            scope.place(f[i], h[i], Math.round((e - f[i].e) * (1 + g.verticalAlignment.a) / 2f));
        }
        return Unit.INSTANCE;
    }
}
