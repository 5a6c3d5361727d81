// Stands in for Compose's Operation.RemoveNode (index, count).
package unnamed;

public abstract class RemoveOps {
    public static final WriteOp REMOVE = new WriteOp(2, 0);
}
