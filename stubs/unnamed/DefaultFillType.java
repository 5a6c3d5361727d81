// Stands in for Compose ui DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class DefaultFillType {
    public static final int a = 0;
}
