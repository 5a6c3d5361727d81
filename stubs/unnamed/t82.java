// Stands in for Material3 LocalTypography.
package unnamed;

public final class t82 {
    public static final Memoized a = Memo.remember(r82::new);
}
