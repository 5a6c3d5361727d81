// Stands in for Compose ui Dp (boxed).
package unnamed;

public final class i20 {
    public final float d;

    private i20(float d) {
        this.d = d;
    }

    public static i20 a(float dp) {
        return new i20(dp);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i20 && ((i20) other).d == d;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
