/*
 * Calls removeCallbacks on owner.f with the stored callback; owner must be assigned before a()
 * runs or it throws NullPointerException.
 */
package unnamed;

public final class CancelPendingRunnable implements v10 {
    public ze0 owner;
    public Runnable callback;

    @Override
    public final void a() {
        this.owner.f.removeCallbacks(this.callback);
    }
}
