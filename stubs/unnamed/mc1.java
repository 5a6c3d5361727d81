// Stands in for Compose ui PathNode.RelativeMoveTo.
package unnamed;

public final class mc1 extends PathNode {
    public mc1(float dx, float dy) {
        super('m', dx, dy);
    }
}
