// Stands in for Compose foundation-layout RowColumnMeasurePolicy.measure (weights ignored).
package unnamed;

import java.util.List;

public final class dn1 {
    public static MeasureResult l(RowColumnMeasurePolicy policy, int mainMin, int crossMin, int mainMax, int crossMax, int spacingPx, MeasureScope scope, List measurables, Placeable[] placeables, int count) {
        int[] sizes = new int[count];
        int main = 0;
        int cross = crossMin;
        for (int i = 0; i < count; i++) {
            int remaining = mainMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(mainMax - main, 0);
            placeables[i] = ((Measurable) measurables.get(i)).e(policy.e(0, remaining, crossMax, false));
            sizes[i] = policy.i(placeables[i]);
            main += sizes[i] + (i < count - 1 ? spacingPx : 0);
            cross = Math.max(cross, policy.f(placeables[i]));
        }
        main = Math.max(main, mainMin);
        int[] positions = new int[count];
        policy.c(main, scope, sizes, positions);
        return policy.a(placeables, scope, positions, main, cross);
    }
}
