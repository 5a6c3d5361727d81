// Holder of statics standing in for kotlin.jvm.internal.Intrinsics' lateinit check.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Failures {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
