// Stands in for Compose's Operation.MoveNode (from, to, count).
package unnamed;

public abstract class MoveOps {
    public static final WriteOp MOVE = new WriteOp(3, 0);
}
