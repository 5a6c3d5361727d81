/*
 * Calls removeCallbacks on owner.f with the stored callback; owner must be assigned before
 * dispose() runs or it throws NullPointerException.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CancelPendingRunnable implements DisposableHandle {
    public ze0 owner;
    public Runnable callback;

    @Override
    public final void dispose() {
        this.owner.f.removeCallbacks(this.callback);
    }
}
