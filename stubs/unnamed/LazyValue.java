// Stands in for kotlin.Lazy: computes its value once, on the first getValue.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements IntState {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<Object> initializer) {
        this(LazyKt.lazy(initializer));
    }

    LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
