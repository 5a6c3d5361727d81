// Stands in for Compose ui DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class qb2 {
    public static final int a = 0;
}
