// Stands in for kotlin.collections.emptyList() as the visible-items list of an empty lazy list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Shapes {
    public static final List RECTANGLE = Collections.emptyList();
}
