// Stands in for Compose ui BiasAlignment(horizontalBias, verticalBias): -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float a;
    public final float b;

    public BiasAlignment(float horizontal, float vertical) {
        this.a = horizontal;
        this.b = vertical;
    }
}
