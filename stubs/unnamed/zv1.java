// Stands in for foundation-layout's SizeKt: fillMaxSize (c), fillMaxWidth (b), height (c) and size (f).
package unnamed;

public abstract class zv1 {
    public static final sz0 c = Modifiers.fillMaxSize(pz0.a);

    public static sz0 b(sz0 modifier, float fraction) {
        return Modifiers.add(modifier, Modifiers.FILL_WIDTH, fraction, 0, 0, 0);
    }

    public static sz0 c(sz0 modifier, float heightDp) {
        return Modifiers.height(modifier, heightDp);
    }

    public static sz0 f(sz0 modifier, float sizeDp) {
        return Modifiers.size(modifier, sizeDp);
    }
}
