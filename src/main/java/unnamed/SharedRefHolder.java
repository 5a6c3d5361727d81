/*
 * Process-wide atomic reference, initially holding HardwareChecks.SHARED_HELPER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefHolder {
   public static final AtomicReference ref = new AtomicReference(HardwareChecks.SHARED_HELPER);
}
