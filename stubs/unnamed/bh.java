// Stands in for Compose ui BiasAlignment(horizontalBias, verticalBias): -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

public final class bh implements Alignment {
    public final float a;
    public final float b;

    public bh(float horizontal, float vertical) {
        this.a = horizontal;
        this.b = vertical;
    }
}
