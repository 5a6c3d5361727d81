/* Reads and writes AppSettings through the app's preferences DataStore. */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsSource(kind: Byte) {
    lateinit var store: PreferenceStore
    lateinit var decoder: SettingsDecoder

    /**
     * Each emission of the store is decoded afresh, so absent keys appear as decode's defaults.
     */
    fun settings(): Flow<AppSettings> = store.data.map { decoder.decode(it) }

    suspend fun update(transform: (AppSettings) -> AppSettings) {
        // The transform receives the currently stored data, decoded, and its whole result is
        // encoded back.
        store.updateData { decoder.encode(transform(decoder.decode(it))) }
    }
}
