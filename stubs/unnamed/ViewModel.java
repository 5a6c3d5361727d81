/* Stand-in for androidx.lifecycle.ViewModel. */
package unnamed;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    /**
     * Unlike androidx, closes no attached closeables.
     */
    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
