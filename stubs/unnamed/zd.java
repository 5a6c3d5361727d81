// Stands in for kotlin.collections.ArraysKt.plus(byte[], byte[]) under a short name.
package unnamed;

import kotlin.collections.ArraysKt;

public final class zd {
    public static byte[] e0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
