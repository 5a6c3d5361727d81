// Stands in for foundation-layout's padding with a defaults mask (L), drawBehind (o), drawWithCache (p) and Kotlin's throwIndexOverflow (S).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class fy {
    public static Modifier L(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return Modifiers.padding(modifier, (defaultsMask & 1) != 0 ? 0 : start, (defaultsMask & 2) != 0 ? 0 : top,
                (defaultsMask & 4) != 0 ? 0 : end, (defaultsMask & 8) != 0 ? 0 : bottom);
    }

    public static Modifier o(Modifier modifier, Function1<Object, Object> onDraw) {
        return Modifiers.drawBehind(modifier, onDraw);
    }

    public static Modifier p(Modifier modifier, va1 onBuildDrawCache) {
        return Modifiers.drawBehind(modifier, onBuildDrawCache);
    }

    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
