// Stands in for Compose MutableFloatState (g = get, h = set); NaN until set.
package unnamed;

public final class FloatState {
    private volatile float value = Float.NaN;

    public float g() {
        return value;
    }

    public void h(float value) {
        this.value = value;
    }
}
