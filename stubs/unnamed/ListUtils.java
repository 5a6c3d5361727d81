// Holder of statics: kotlin listOf and byte-array plus, and a Compose modifier helper.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List singleton(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static Modifier J(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return Modifiers.padding(modifier, (defaultsMask & 1) != 0 ? 0 : horizontal, (defaultsMask & 2) != 0 ? 0 : vertical);
    }
}
