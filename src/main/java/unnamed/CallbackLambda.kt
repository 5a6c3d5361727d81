/*
 * Callbacks of the settings screen: kinds 0 and 1 are the appearance switches (show the new value,
 * then store it through FlagDispatcher on the app scope); kind 28 is an effect with nothing to undo.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallbackLambda(private val kind: Byte) : EventChannel {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 28) {
            return object : DisposableEffectResult {
                override fun a() {}
            }
        }
        val checked = value as Boolean
        (if (kind.toInt() == 0) AppearanceSettings.pulseWallpaper else AppearanceSettings.islandReduceTransparency).value = checked
        val container = ServiceRegistry.provider.container
        (container.scope as CoroutineScope).launch { FlagDispatcher(kind, container, checked).dispatch() }
        return kotlin.Unit
    }
}
