// Stands in for Compose foundation BorderStroke(width, brush).
package unnamed;

public final class zh {
    public final float a;
    public final qx1 b;

    public zh(float width, qx1 brush) {
        this.a = width;
        this.b = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zh && ((zh) other).a == a && ((zh) other).b.a == b.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Long.hashCode(b.a);
    }
}
