// Stands in for Compose ui SolidColor(color), a brush.
package unnamed;

public final class SolidColor {
    public final long a;

    public SolidColor(long color) {
        this.a = color;
    }
}
