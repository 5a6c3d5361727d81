// Stands in for Compose ui SolidColor(color), a brush.
package unnamed;

public final class qx1 {
    public final long a;

    public qx1(long color) {
        this.a = color;
    }
}
