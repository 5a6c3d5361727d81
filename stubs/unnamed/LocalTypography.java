// Stands in for Material3 LocalTypography.
package unnamed;

public final class LocalTypography {
    public static final Memoized a = Memo.remember(Typography::new);
}
