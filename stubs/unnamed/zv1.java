// Stands in for foundation-layout's SizeKt: fillMaxSize (c), fillMaxWidth (b), height (c) and size (f).
package unnamed;

public abstract class zv1 {
    public static final Modifier c = Modifiers.fillMaxSize(pz0.a);

    public static Modifier b(Modifier modifier, float fraction) {
        return Modifiers.add(modifier, Modifiers.FILL_WIDTH, fraction, 0, 0, 0);
    }

    public static Modifier c(Modifier modifier, float heightDp) {
        return Modifiers.height(modifier, heightDp);
    }

    public static Modifier f(Modifier modifier, float sizeDp) {
        return Modifiers.size(modifier, sizeDp);
    }
}
