// Stands in for Compose ui TextRange boxing and TextRange.collapsed.
package unnamed;

public final class Size {
    public static Object of(long range) {
        return range;
    }

    public static boolean isZero(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
