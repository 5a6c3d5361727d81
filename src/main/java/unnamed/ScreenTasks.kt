/*
 * The screens' work that suspends or leaves the main thread: saving and deleting reports, writing a
 * report name, checking a PIN, the lock-out countdown, the key test's listening, the wallpaper's
 * hue, the test tone and the microphone level. Results that the UI shows are written on the main
 * thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.raldevex.diagctrl.R
import com.raldevex.diagctrl.data.diag.Report
import com.raldevex.diagctrl.ui.nav.ReportRoute
import com.raldevex.diagctrl.ui.nav.TestsRoute
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScreenTasks {
    private val handler = Handler(Looper.getMainLooper())

    private fun appScope(container: Controller) = container.scope as CoroutineScope

    /** Saves the report, then shows it with the tests list under it. */
    @JvmStatic
    fun saveReport(container: Controller, report: Report, nav: NavController) {
        appScope(container).launch {
            val saved = (container.reports as ReportRepository).save(report)
            handler.post { nav.navigate(ReportRoute(saved.createdAt), TestsRoute.INSTANCE, false) }
        }
    }

    @JvmStatic
    fun deleteAllReports(container: Controller) {
        appScope(container).launch { (container.reports as ReportRepository).deleteAll() }
    }

    /** Stores one report name; field is its title string (business, technician or contact). Shown at once, then written. */
    @JvmStatic
    fun saveReportName(container: Controller, field: Int, name: String) {
        val inner = container.settings as Controller
        val change = { settings: AppSettings ->
            val info = settings.reportInfo
            settings.copy(
                reportInfo = when (field) {
                    R.string.business -> info.copy(businessName = name)
                    R.string.technician -> info.copy(technicianName = name)
                    else -> info.copy(contactName = name)
                }
            )
        }
        val state = inner.reports as MutableStateHolder
        state.value = change(state.value as AppSettings)
        appScope(container).launch { (inner.settings as SettingsSource).update(change) }
    }

    /** Checks the PIN off the main thread (the key derivation is slow) and hands the PinResult back on it. */
    @JvmStatic
    fun verifyPin(container: Controller, pin: String, onResult: EventChannel) {
        appScope(container).launch(Dispatchers.IO) {
            val result = (container.appLock as PinLockManager).verifyPin(pin)
            handler.post { onResult.invoke(result) }
        }
    }

    /** Effect: counts a lock-out down every half second until it is over, then clears the wrong-PIN note. */
    @JvmStatic
    fun lockoutCountdown(lock: PinLockManager, remaining: Queue, wrong: MutableState): Any = effect {
        BufferDrainer(0, lock, remaining).drain()
        wrong.value = false
    }

    /** Effect: adds each newly pressed intercepted key to the controller's list. */
    @JvmStatic
    fun collectKeys(keys: VolumeKeyController): Any = effect {
        keys.keyEvents.collect { code ->
            val seen = keys.mutableState.value as List<*>
            if (code !in seen) keys.mutableState.value = seen + code
        }
    }

    /** Effect: turns the wallpaper's hue slowly round. */
    @JvmStatic
    fun pulse(hue: MutableState): Any = effect {
        while (true) {
            delay(100)
            hue.value = ((hue.value as Float) + 3f) % 360f
        }
    }

    @JvmStatic
    fun playTone(scope: CoroutineScope, context: Context, earpiece: Boolean, busy: MutableState) {
        busy.value = true
        scope.launch {
            try {
                MutationPolicy.playTone(context, earpiece)
            } catch (e: Exception) {
                failed(e)
            } finally {
                busy.value = false
            }
        }
    }

    /** Records 3 s from the microphone, showing each chunk's level (0..100) in level; the samples are dropped. */
    @JvmStatic
    fun recordLevel(scope: CoroutineScope, level: MutableState, busy: MutableState) {
        busy.value = true
        scope.launch {
            try {
                val sink = AmplitudeSink { rms -> handler.post { level.value = min(100.0, rms * 400.0).toInt() } }
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { DiagnosticsCoroutine(sink, null, 1).invoke(this, it) }
                }
            } catch (e: Exception) {
                failed(e)
            } finally {
                level.value = 0
                busy.value = false
            }
        }
    }

    /** The composition's scope under the name the export cards take; a failed export is logged. */
    @JvmStatic
    fun reportScope(scope: CoroutineScope): CoroutineScope = object : CoroutineScope {
        override val coroutineContext = scope.coroutineContext + ExceptionHandler(0)
    }

    /** A device that cannot play or record is reported in the log; the screen stays. */
    private fun failed(e: Exception) {
        if (e is CancellationException) throw e
        Log.w("DiagCtrl", "audio failed", e)
    }

    private fun effect(block: suspend CoroutineScope.() -> Unit): Any = block
}
