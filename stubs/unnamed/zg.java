// Stands in for Compose ui BiasAlignment.Horizontal(bias).
package unnamed;

public final class zg implements Alignment {
    public final float a;

    public zg(float bias) {
        this.a = bias;
    }
}
