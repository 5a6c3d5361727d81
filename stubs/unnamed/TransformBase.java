// Stands in for Compose ui colorspace Connector; the base transform leaves a colour unchanged.
package unnamed;

public class TransformBase {
    public final Primaries source;
    public final Primaries destination;

    public TransformBase(Primaries source, Primaries destination, Primaries transformSource, float[] transform) {
        this.source = source;
        this.destination = destination;
    }

    public long transform(long color) {
        return color;
    }
}
