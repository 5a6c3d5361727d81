// Stands in for Compose's Operation: the number of int and object arguments it takes.
package unnamed;

public final class WriteOp {
    public final int base;
    public final int objectCount;

    public WriteOp(int base, int objectCount) {
        this.base = base;
        this.objectCount = objectCount;
    }
}
