// Stands in for androidx.datastore's PreferenceDataStore: the app's preferences store over the served DataStore.
package unnamed

import androidx.datastore.core.DataStore

class PreferenceStore(private val delegate: DataStore<r11>) : DataStore<r11> by delegate
