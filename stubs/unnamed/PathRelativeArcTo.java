// Stands in for Compose ui PathNode.RelativeArcTo (the two flags kept as 1 / 0).
package unnamed;

public final class PathRelativeArcTo extends PathNode {
    public PathRelativeArcTo(float rx, float ry, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
        super('a', rx, ry, theta, largeArc ? 1f : 0f, sweep ? 1f : 0f, dx, dy);
    }
}
