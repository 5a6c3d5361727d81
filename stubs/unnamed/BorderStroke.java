// Stands in for Compose foundation BorderStroke(width, brush).
package unnamed;

public final class BorderStroke {
    public final float a;
    public final SolidColor b;

    public BorderStroke(float width, SolidColor brush) {
        this.a = width;
        this.b = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderStroke && ((BorderStroke) other).a == a && ((BorderStroke) other).b.a == b.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Long.hashCode(b.a);
    }
}
