// Stands in for kotlin.collections.listOf(vararg).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
