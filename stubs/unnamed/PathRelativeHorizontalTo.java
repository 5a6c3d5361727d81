// Stands in for Compose ui PathNode.RelativeHorizontalTo.
package unnamed;

public final class PathRelativeHorizontalTo extends PathNode {
    public PathRelativeHorizontalTo(float dx) {
        super('h', dx);
    }
}
