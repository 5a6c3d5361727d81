// Stands in for Compose's CompositionLocal: a key whose value is provided by Locals.provide, else made by its default factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class Memoized {
    private final Function0<?> defaultFactory;

    public Memoized(Function0<?> defaultFactory, boolean isStatic) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
