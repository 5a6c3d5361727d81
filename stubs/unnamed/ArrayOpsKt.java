// Stands in for kotlin.collections.ArraysKt.toList(Object[]).
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayOpsKt {
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
