// Stands in for Material3 Text(...) with its compiled parameter list; only text, modifier, colour and style are ever given.
package unnamed;

public final class c52 {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, pd0 composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        Material.Text(text, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? 0L : color,
                (defaults & 131072) != 0 ? Theme.typography(c).j : style, c, changed);
    }
}
