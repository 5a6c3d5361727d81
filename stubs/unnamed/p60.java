// Stands in for kotlin.collections.EmptyMap as passed to MeasureScope.layout.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class p60 {
    public static final Map d = MapsKt.emptyMap();
}
