// Stands in for Compose ui BiasAlignment.Vertical(bias).
package unnamed;

public final class ah implements Alignment {
    public final float a;

    public ah(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ah && ((ah) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
