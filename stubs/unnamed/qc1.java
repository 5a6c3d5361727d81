// Stands in for Compose ui PathNode.RelativeVerticalTo.
package unnamed;

public final class qc1 extends PathNode {
    public qc1(float dy) {
        super('v', dy);
    }
}
