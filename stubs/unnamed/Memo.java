// Stands in for Compose's staticCompositionLocalOf / compositionLocalOf; both kinds behave alike here.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Memo {
    public static Memoized rememberStatic(Function0<?> defaultFactory) {
        return new Memoized(defaultFactory, true);
    }

    public static Memoized remember(Function0<?> defaultFactory) {
        return new Memoized(defaultFactory, false);
    }
}
