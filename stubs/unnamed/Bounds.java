// Stands in for Compose ui TextRange(start, end), packed start << 32 | end.
package unnamed;

public final class Bounds {
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
