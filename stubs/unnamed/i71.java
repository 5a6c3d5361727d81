// Stands in for Compose ui Offset boxing: a Long with x in the high 32 bits, y in the low (float bits).
package unnamed;

public final class i71 {
    public static Object a(long packedOffset) {
        return packedOffset;
    }
}
