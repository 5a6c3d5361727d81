// Stands in for Compose ui PathNode.Close.
package unnamed;

public final class PathClose extends PathNode {
    public static final PathClose c = new PathClose();

    private PathClose() {
        super('Z');
    }
}
