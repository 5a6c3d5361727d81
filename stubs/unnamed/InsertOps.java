// Stands in for Compose's Operation.Downs (one object argument: the nodes).
package unnamed;

public abstract class InsertOps {
    public static final WriteOp INSERT_ARRAY = new WriteOp(0, 1);
}
