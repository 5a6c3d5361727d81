// Stands in for Compose ui PathNode.RelativeMoveTo.
package unnamed;

public final class PathRelativeMoveTo extends PathNode {
    public PathRelativeMoveTo(float dx, float dy) {
        super('m', dx, dy);
    }
}
