// Stands in for Compose ui MeasurePolicy (the stand-in lays out with Android views, not with these).
package unnamed;

import java.util.List;

public interface ey0 {
    fy0 g(gy0 scope, List measurables, long constraints);

    int b(ol0 scope, List measurables, int width);

    int h(ol0 scope, List measurables, int width);

    int d(ol0 scope, List measurables, int height);

    int j(ol0 scope, List measurables, int height);
}
