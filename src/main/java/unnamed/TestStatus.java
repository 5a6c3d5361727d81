/* The outcome of one check (serial name com.raldevex.diagctrl.data.diag.Outcome). */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The four outcomes a TestResult carries. The tests expect SKIPPED for a missing permission or an
 * unheard tone, and NOT_PRESENT for absent hardware.
 */
public enum TestStatus {
    PASS, FAIL, SKIPPED, NOT_PRESENT;

    /**
     * Encodes outcomes by constant name under the given serial name; it is built on first use.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.raldevex.diagctrl.data.diag.Outcome", values()));
}
