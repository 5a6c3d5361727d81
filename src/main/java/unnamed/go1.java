/*
 * Extends ViewModel with one insertion-ordered map, b.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class go1 extends ViewModel {
    public final LinkedHashMap b = new LinkedHashMap<>();
}
