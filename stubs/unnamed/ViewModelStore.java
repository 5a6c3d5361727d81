/* Stand-in for androidx.lifecycle.ViewModelStore. */
package unnamed;

import java.util.HashMap;

public final class ViewModelStore {
    private final HashMap<String, zc2> models = new HashMap<>();

    public void put(String key, zc2 model) {
        zc2 previous = models.put(key, model);
        if (previous != null && previous != model) {
            previous.clear();
        }
    }

    public zc2 get(String key) {
        return models.get(key);
    }

    public void clear() {
        for (zc2 model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
