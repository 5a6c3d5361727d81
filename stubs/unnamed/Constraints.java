// Stands in for Compose ui Constraints (boxed) and its getters; 16 bits per bound, 0xFFFF = unbounded.
package unnamed;

public final class Constraints {
    public long a;

    public Constraints(long a) {
        this.a = a;
    }

    private static int part(long c, int index) {
        int v = (int) (c >>> (16 * index)) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int k(long c) {
        return part(c, 0);
    }

    public static int i(long c) {
        return part(c, 1);
    }

    public static int j(long c) {
        return part(c, 2);
    }

    public static int h(long c) {
        return part(c, 3);
    }
}
