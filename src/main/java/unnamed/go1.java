/*
 * Extends zc2 with one insertion-ordered map, b.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class go1 extends zc2 {
    public final LinkedHashMap b = new LinkedHashMap<>();
}
