// Stands in for kotlin.collections.EmptyMap as passed to MeasureScope.layout.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class p60 {
    public static final Map d = Collections.emptyMap();
}
