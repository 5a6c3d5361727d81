// Stands in for Compose ui BiasAlignment.Horizontal(bias).
package unnamed;

public final class HorizontalAlignment implements Alignment {
    public final float a;

    public HorizontalAlignment(float bias) {
        this.a = bias;
    }
}
