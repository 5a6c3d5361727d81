/*
 * Measures a horizontal run of children. Their widths and the arrangement's spacing add up along
 * the row, and the tallest child sets the cross-axis size. Weighted children share whatever width
 * the unweighted ones leave. The intrinsic queries b and h give a height for a given width, and d
 * and j give a width for a given height; each makes the same passes over the list. g passes the
 * constraint bounds and spacing to dn1.l, c hands positioning to horizontalArrangement with the
 * layout direction, and a packs placeables and positions into a g2 for measureScope.g0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.collections.MapsKt;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    /**
     * equals compares this through vl0.w, while hashCode reads only its field a.
     */
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final MeasureResult a(Placeable[] placeables, MeasureScope measureScope, int[] positions, int mainAxisSize, int crossAxisSize) {
        // All four fields are written before VarHandle.storeStoreFence, so those writes are
        // ordered ahead of handing the g2 to g0.
        g2 placement = new g2((byte) 3);
        placement.f = placeables;
        placement.g = this;
        placement.e = crossAxisSize;
        placement.h = positions;
        VarHandle.storeStoreFence();
        return measureScope.g0(mainAxisSize, crossAxisSize, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int b(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.Q(horizontalArrangement.a());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing sits between each pair, so n children use (n-1)*spacing. Capping it at width
        // keeps the space left over from going below zero before any child is counted.
        int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) measurables.get(i);
            // Weight is read through bn1.l and bn1.m. A negative weight matches neither branch, so
            // that child is ignored in both passes.
            float weight = bn1.m(bn1.l(child));
            if (weight == 0.0F) {
                // An unbounded width stays unbounded rather than being reduced from
                // Integer.MAX_VALUE.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                // An unweighted child gets its own width for an unbounded query, clipped to what
                // is left, and its height is then asked at that clipped width.
                int childWidth = Math.min(child.W(Integer.MAX_VALUE), remaining);
                usedSpace += childWidth;
                maxHeight = Math.max(maxHeight, child.g(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Width given to one unit of weight
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover width is split per weight unit. Example: width 100, spacing 8, three
            // children gives a start of 16; a fixed child of width 30 raises it to 46; weights 1
            // and 3 give total 4, so round(54/4) = 14. The weight-3 child is then asked for its
            // height at 42.
            weightUnitSpace = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        for (; index < weightedSize; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = bn1.m(bn1.l(child));
            if (weight > 0.0F) {
                // When the width is unbounded, a weighted child is queried with Integer.MAX_VALUE
                // directly, so MAX_VALUE is never multiplied by the weight.
                maxHeight = Math.max(maxHeight, child.g(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final void c(int totalSize, MeasureScope measureScope, int[] sizes, int[] positions) {
        // Only the arrangement decides where each child starts; the row adds nothing of its own.
        horizontalArrangement.c(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final int d(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.Q(horizontalArrangement.a());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightUnitSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = bn1.m(bn1.l(child));
            int childWidth = child.W(height);
            if (weight == 0.0F) {
                fixedSpace += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // The widest width per unit of weight decides how wide every weighted child must
                // be. Example: weights 1 and 2 with widths 30 and 50 give max(30, 25) = 30.
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(childWidth / weight));
            }
        }
        int contentWidth = Math.round(maxWeightUnitSize * totalWeight) + fixedSpace;
        // Continuing that example with a fixed child of width 20 and spacing 8: round(30*3) + 20 =
        // 110, plus 2*8 gives 126.
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final long e(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fixed) {
        // When fixed is false the constraint is built by xs.a, otherwise by fr.C; both get a
        // cross-axis minimum of 0.
        if (!fixed) {
            return xs.a(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return fr.C(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowMeasurePolicy) {
                RowMeasurePolicy other = (RowMeasurePolicy) obj;
                if (horizontalArrangement.equals(other.horizontalArrangement) && vl0.w(verticalAlignment, other.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int f(Placeable placeable) {
        return placeable.e;
    }

    @Override
    public final MeasureResult g(MeasureScope measureScope, List measurables, long constraints) {
        // The four constraint parts come from Constraints.k, Constraints.j, Constraints.i and
        // Constraints.h. A new Placeable array with one slot per measurable is passed along to be
        // filled.
        return dn1.l(this, Constraints.k(constraints), Constraints.j(constraints), Constraints.i(constraints), Constraints.h(constraints), measureScope.Q(horizontalArrangement.a()), measureScope, measurables, new Placeable[measurables.size()], measurables.size());
    }

    @Override
    public final int h(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.Q(horizontalArrangement.a());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Same two passes as b, except that child heights are asked through X rather than g.
        int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) measurables.get(i);
            float weight = bn1.m(bn1.l(child));
            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                int childWidth = Math.min(child.W(Integer.MAX_VALUE), remaining);
                usedSpace += childWidth;
                maxHeight = Math.max(maxHeight, child.X(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Width given to one unit of weight
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Math.max stops a negative leftover from handing weighted children a negative share.
            weightUnitSpace = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        for (; index < weightedSize; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = bn1.m(bn1.l(child));
            if (weight > 0.0F) {
                maxHeight = Math.max(maxHeight, child.X(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int hashCode() {
        int hash = horizontalArrangement.hashCode() * 31;
        // The arrangement's hash is multiplied by 31 and added to the hash of verticalAlignment.a.
        return Float.hashCode(verticalAlignment.a) + hash;
    }

    @Override
    public final int i(Placeable placeable) {
        return placeable.d;
    }

    @Override
    public final int j(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.Q(horizontalArrangement.a());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightUnitSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = bn1.m(bn1.l(child));
            int childWidth = child.R(height);
            if (weight == 0.0F) {
                fixedSpace += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Same per-weight-unit maximum as in d: a width divided by its weight and rounded,
                // with the largest result kept.
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(childWidth / weight));
            }
        }
        int contentWidth = Math.round(maxWeightUnitSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }
}
