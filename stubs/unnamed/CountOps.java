// Stands in for Compose's Operation.Ups.
package unnamed;

public abstract class CountOps {
    public static final WriteOp UPDATE_COUNT = new WriteOp(1, 0);
}
