// Stands in for Compose ui colorspace Connector; the base transform leaves a colour unchanged.
package unnamed;

public class TransformBase {
    public TransformBase(Primaries source, Primaries destination, Primaries transformSource, float[] transform) {
    }

    public long transform(long color) {
        return color;
    }
}
