/* Stand-in for the preferencesDataStore delegate's getValue: builds the served DataStore once per file. */
package unnamed;

import androidx.datastore.core.DataStoreFactory;

import java.io.File;

public final class StoreProvider {
    private final File file;
    private PreferenceStore store;

    public StoreProvider(File file) {
        this.file = file;
    }

    public synchronized PreferenceStore get() {
        if (store == null) {
            store = new PreferenceStore(DataStoreFactory.INSTANCE.create(PreferencesFileSerializer.INSTANCE, () -> file));
        }
        return store;
    }
}
