/* Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get. */
package unnamed;

import android.view.View;

import com.raldevex.diagctrl.R;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static Object find(View view) {
        return findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** The first tag under id on view or one of its parents; null when none has it. */
    static Object findTag(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object tag = ((View) at).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
