/* Stand-in for androidx.lifecycle.ViewModel. */
package unnamed;

public abstract class zc2 {
    private boolean cleared;

    protected void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
