// Stands in for Compose ui PathNode.Close.
package unnamed;

public final class ac1 extends PathNode {
    public static final ac1 c = new ac1();

    private ac1() {
        super('Z');
    }
}
