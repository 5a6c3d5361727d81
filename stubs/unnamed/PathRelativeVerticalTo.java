// Stands in for Compose ui PathNode.RelativeVerticalTo.
package unnamed;

public final class PathRelativeVerticalTo extends PathNode {
    public PathRelativeVerticalTo(float dy) {
        super('v', dy);
    }
}
