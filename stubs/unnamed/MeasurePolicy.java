// Stands in for Compose ui MeasurePolicy (the stand-in lays out with Android views, not with these).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult g(MeasureScope scope, List measurables, long constraints);

    int b(IntrinsicMeasureScope scope, List measurables, int width);

    int h(IntrinsicMeasureScope scope, List measurables, int width);

    int d(IntrinsicMeasureScope scope, List measurables, int height);

    int j(IntrinsicMeasureScope scope, List measurables, int height);
}
