// Stands in for Compose's CompositionLocalProvider: provides the values while content composes.
package unnamed;

public abstract class Locals {
    public static void provide(Memoized[] keys, Object[] values, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1350970552);
        for (int i = 0; i < keys.length; i++) composer.pushLocal(keys[i], values[i]);
        content.invoke(composer, 0);
        composer.popLocals(keys.length);
        composer.endGroup(false);
    }
}
