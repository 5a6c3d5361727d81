// Stands in for the default factory of LocalShapes (kind 14): the default ThemeValues.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyFactory implements Function0<Object> {
    public KeyFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return new ThemeValues();
    }
}
