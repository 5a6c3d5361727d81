// Holder of statics: kotlinx ensureActive and selection-handle helpers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class DiagnosticsScreenKt {
    public static void throwIfCancelled(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isHandleVisible(SelectionHandle handle) {
        PointerChange change = (PointerChange) handle;
        return change.previousPressed && !change.d;
    }

    public static boolean isEndHandle(SelectionHandle handle) {
        PointerChange change = (PointerChange) handle;
        return !change.previousPressed && change.d;
    }
}
