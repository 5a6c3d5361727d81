// Stands in for foundation LocalTextSelectionColors.
package unnamed;

public final class LocalTextSelectionColors {
    public static final Memoized a = Memo.rememberStatic(() -> new TextSelectionColors(0xFF6750A4L << 32, 0x666750A4L << 32));
}
