// Stands in for Compose ui PathNode.MoveTo.
package unnamed;

public final class ec1 extends PathNode {
    public ec1(float x, float y) {
        super('M', x, y);
    }
}
