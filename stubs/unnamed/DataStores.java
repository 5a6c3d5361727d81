/* Stand-in for androidx.datastore's preferencesDataStore(name) delegate: one store per file in the process. */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public final class DataStores {
    private static final HashMap<String, DataStores> BY_PATH = new HashMap<>();
    public Object provider;

    public static synchronized DataStores of(Context context) {
        // Name fixed to settings; the delegate builds it from its name argument.
        File file = new File(context.getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
        return BY_PATH.computeIfAbsent(file.getAbsolutePath(), path -> {
            DataStores stores = new DataStores();
            stores.provider = new StoreProvider(file);
            return stores;
        });
    }
}
