// Stands in for Compose ui PathNode.RelativeHorizontalTo.
package unnamed;

public final class kc1 extends PathNode {
    public kc1(float dx) {
        super('h', dx);
    }
}
