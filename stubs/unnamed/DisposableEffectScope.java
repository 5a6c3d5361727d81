// Stands in for Compose's DisposableEffectScope: the receiver of a DisposableEffect block.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposableEffectScope {
    public DisposableEffectResult onDispose(Function0<?> onDispose) {
        return onDispose::invoke;
    }
}
