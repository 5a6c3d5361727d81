// Stands in for Material3 Typography: display, headline, title, body and label styles, large to small (a..o).
package unnamed;

public final class Typography {
    public TextStyle a = style(57, 400), b = style(45, 400), c = style(36, 400);
    public TextStyle d = style(32, 400), e = style(28, 400), f = style(24, 400);
    public TextStyle g = style(22, 400), h = style(16, 500), i = style(14, 500);
    public TextStyle j = style(16, 400), k = style(14, 400), l = style(12, 400);
    public TextStyle m = style(14, 500), n = style(12, 500), o = style(11, 500);

    private static TextStyle style(int sp, int weight) {
        return new TextStyle(SnapshotStateFactory.sp(sp), weight, 0L);
    }
}
