// Stands in for Compose ui BiasAlignment.Vertical(bias).
package unnamed;

public final class VerticalAlignment implements Alignment {
    public final float a;

    public VerticalAlignment(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object other) {
        // Compares with float ==, so a NaN bias never equals itself and 0 equals -0, unlike
        // Compose's data class, which compares with Float.compare.
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
