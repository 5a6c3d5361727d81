// Stands in for foundation LocalTextSelectionColors.
package unnamed;

public final class o52 {
    public static final Memoized a = Memo.rememberStatic(() -> new n52(0xFF6750A4L << 32, 0x666750A4L << 32));
}
