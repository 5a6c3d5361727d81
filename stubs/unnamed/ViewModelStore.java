/* Stand-in for androidx.lifecycle.ViewModelStore. */
package unnamed;

import java.util.HashMap;

public final class ViewModelStore {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    public void put(String key, ViewModel model) {
        ViewModel previous = models.put(key, model);
        if (previous != null && previous != model) {
            previous.clear();
        }
    }

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void clear() {
        for (ViewModel model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
