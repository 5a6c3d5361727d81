/* Stand-in for the saved-state registry's restored components Bundle. */
package unnamed;

import android.os.Bundle;

public final class StateBundleStore {
    public Bundle bundle;

    public StateBundleStore(byte kind) {
    }

    public Bundle take(String key) {
        if (bundle == null) {
            return null;
        }
        Bundle value = bundle.getBundle(key);
        bundle.remove(key);
        if (bundle.isEmpty()) {
            bundle = null;
        }
        return value;
    }
}
