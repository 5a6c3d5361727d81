/* Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get. */
package unnamed;

import android.view.View;

import com.raldevex.diagctrl.R;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object find(View view) {
        return ViewModelStoreOwners.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
