// Stands in for Compose's Operation.AdvanceSlotsBy.
package unnamed;

public abstract class SeekOps {
    public static final WriteOp SEEK = new WriteOp(1, 0);
}
