/*
 * The app's service container. DiagCtrlApp builds two: the outer one holds the services, the inner
 * one (in the outer's settings slot) is the settings repository (see DiagCtrlApp.onCreate).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class Controller {
    @JvmField var scope: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var reports: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var keyEvents: Any? = null
    @JvmField var appLock: Any? = null

    val b: Any? get() = settings

    /** Inner container: applies the change to the settings state and stores it. */
    suspend fun c(request: Request) {
        val state = settingsState()
        state.value = request(state.value as AppSettings)
        (settings as SettingsSource).update(request)
    }

    /** Inner container: reads the store into the settings state again. */
    suspend fun a() {
        settingsState().value = (settings as SettingsSource).settings().first()
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsState() = reports as MutableStateFlow<Any?>

    companion object {
        @JvmStatic
        fun createFor(row: Row): Controller = Controller().also { it.scope = row }
    }
}
