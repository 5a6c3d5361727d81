/*
 * Start-up job of the settings repository (the inner container): follows the stored settings into
 * the settings state and AppearanceSettings, and marks them loaded after the first value. A store
 * that cannot be read gives the defaults.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
class AppInitializer(
    private val container: Controller,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = container.reports as MutableStateFlow<Any?>
        val loaded = container.cache as MutableStateFlow<Any?>
        (container.settings as SettingsSource).settings()
            .catch { emit(AppSettings()) }
            .collect { settings ->
                state.value = settings
                AppearanceSettings.pulseWallpaper.value = settings.pulseWallpaper
                AppearanceSettings.islandReduceTransparency.value = settings.islandReduceTransparency
                loaded.value = true
            }
    }
}
