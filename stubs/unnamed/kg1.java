/* Stand-in for R8's enum-unboxing helper: an unboxed enum is ordinal + 1, 0 meaning null. */
package unnamed;

public final class kg1 {
    private kg1() {
    }

    public static int B(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
