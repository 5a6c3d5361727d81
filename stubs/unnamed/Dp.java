// Stands in for Compose ui Dp (boxed).
package unnamed;

public final class Dp {
    public final float d;

    private Dp(float d) {
        this.d = d;
    }

    public static Dp a(float dp) {
        return new Dp(dp);
    }

    @Override
    public boolean equals(Object other) {
        // Uses ==, unlike Compose Dp's Float.compare, so NaN never matches.
        return other instanceof Dp && ((Dp) other).d == d;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
