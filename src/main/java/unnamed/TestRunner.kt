/*
 * The app's current test results and the runner of the automatic checks; one per activity. The
 * manual sections record into it as their ScreenModel. Its states are the Compose stand-in's, so
 * the screens recompose on each write; every write happens on the main thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.raldevex.diagctrl.data.diag.TestResult
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screens read these states, and run and runAll launch on MainDispatcher so execute writes them
 * there. The checks themselves run on Dispatchers.IO. Callbacks from those checks reach the states
 * only through withMain.
 */
class TestRunner(private val appContext: Context, private val scope: CoroutineScope) : ScreenModel() {
    /**
     * The latest result per category. record replaces the entry, so a rerun overwrites the earlier
     * result.
     */
    @JvmField val results = SnapshotStateFactory.mutableStateOf(emptyMap<TestCategory, TestResult>()) as b21
    /**
     * The category whose check is under way; execute sets it back to null when the check ends.
     */
    @JvmField val running = SnapshotStateFactory.mutableStateOf(null) as b21
    /**
     * The categories recorded since the last runAll, which empties it at its start.
     */
    @JvmField val finished = SnapshotStateFactory.mutableStateOf(emptySet<TestCategory>()) as b21
    /**
     * False only while the runAll loop is going.
     */
    @JvmField val canRun = SnapshotStateFactory.mutableStateOf(true) as b21
    /**
     * The last value the GPS check reported; it is reset to null before each GPS run.
     */
    @JvmField val gnss = SnapshotStateFactory.mutableStateOf(null) as b21
    /**
     * The last value the storage check reported; it is reset to 0f before each storage run.
     */
    @JvmField val storageProgress = SnapshotStateFactory.mutableStateOf(0f) as b21
    /**
     * Emptied before each camera run and filled through ResultsContent as the camera callback
     * fires.
     */
    @JvmField val cameraOptions = SnapshotStateList()

    /**
     * Bound to the main looper, so withMain's actions run on the main thread even when called from
     * an IO thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val checks = HardwareChecks(0)
    private val audio = MutationPolicy(0)
    /**
     * The last job per category, kept so run can hand back a job that is still active.
     */
    private val jobs = HashMap<TestCategory, Job>()

    /** Runs the check of one automatic category; a second call while it runs gets the same job. */
    fun run(category: TestCategory): Job {
        // A finished or cancelled job is not reused. Tapping a row twice while its check runs
        // gives the same job; tapping it after the check ends starts a new one.
        jobs[category]?.takeIf { it.isActive }?.let { return it }
        return scope.launch(MainDispatcher) { execute(category) }.also { jobs[category] = it }
    }

    /** Runs every automatic check in order, one at a time. */
    fun runAll(): Job = scope.launch(MainDispatcher) {
        // canRun is restored in finally, so it comes back true even when the job is cancelled
        // mid-loop.
        canRun.value = false
        finished.value = emptySet<TestCategory>()
        try {
            // execute logs ordinary exceptions and returns, so one failing check doesn't stop the
            // rest. A CancellationException ends the whole loop.
            for (category in TestCategories.all) execute(category)
        } finally {
            canRun.value = true
        }
    }

    override fun record(result: TestResult) {
        @Suppress("UNCHECKED_CAST")
        results.value = (results.value as Map<TestCategory, TestResult>) + (result.test to result)
        @Suppress("UNCHECKED_CAST")
        finished.value = (finished.value as Set<TestCategory>) + result.test
    }

    private suspend fun execute(category: TestCategory) {
        // Set before the switch to IO, on the dispatcher the job was launched with.
        running.value = category
        try {
            // The IO coroutine's scope is passed on because runBlock hands it to the MEMORY and
            // STORAGE blocks.
            val result = withContext(Dispatchers.IO) { check(category, this) }
            record(result)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling this job or runAll stops it instead of being logged as a
            // failed check.
            throw e
        } catch (e: Exception) {
            // Nothing is recorded here, so the category keeps any earlier result and is not added
            // to finished.
            Log.w("DiagCtrl", "check $category failed", e)
        } finally {
            // Cleared on success, failure and cancellation alike.
            running.value = null
        }
    }

    /**
     * Runs on an IO thread, so every state write below goes through withMain. A category with no
     * branch throws, and execute logs that as a failed check.
     */
    private suspend fun check(category: TestCategory, ioScope: CoroutineScope): TestResult = when (category) {
        TestCategory.CELLULAR -> HardwareChecks.checkTelephony(appContext)
        TestCategory.NFC -> HardwareChecks.checkNfc(appContext, false)
        TestCategory.WIFI -> checks.checkWifi(appContext)
        TestCategory.BLUETOOTH -> checks.checkBluetooth(appContext)
        TestCategory.GPS -> {
            // Reset first, so a rerun doesn't show the earlier run's satellites; ChecksScreenTest
            // checks this after a second GPS run.
            withMain { gnss.value = null }
            // Each value from the callback is posted to gnss on the main thread.
            checks.checkGps(appContext, 30_000L) { withMain { gnss.value = it } }
        }
        TestCategory.MOTION -> checks.checkMotion(appContext)
        TestCategory.VIBRATION -> checks.checkVibration(appContext)
        TestCategory.MICROPHONES -> audio.testMicrophones(appContext)
        TestCategory.CAMERAS -> {
            withMain { cameraOptions.clear() }
            // Captures the option list, a fresh map and the context. Each camera callback is
            // posted to the main thread and applied there through options.
            val options = ResultsContent(1)
            options.firstCapture = cameraOptions
            options.secondCapture = HashMap<Any?, Any?>()
            options.thirdCapture = appContext
            audio.testCameras(appContext) { index, count, camera -> withMain { options.invoke(index, count, camera) } }
        }
        TestCategory.EARPIECE -> audio.testAudioOutput(appContext, true)
        TestCategory.SPEAKER -> audio.testAudioOutput(appContext, false)
        // MEMORY and STORAGE are suspend-lambda objects started through runBlock on the IO scope.
        TestCategory.MEMORY -> runBlock(ioScope, DiagnosticsCoroutine(appContext, null, 5.toByte()))
        TestCategory.STORAGE -> {
            withMain { storageProgress.value = 0f }
            // Forwards each progress value to storageProgress on the main thread and returns Unit,
            // as the channel's callers expect.
            val progress = object : EventChannel {
                override fun invoke(p1: Any?): Any? {
                    withMain { storageProgress.value = p1 }
                    return kotlin.Unit
                }
            }
            runBlock(ioScope, DiagCoroutine(appContext, progress, null))
        }
        else -> throw IllegalArgumentException("no automatic check for $category")
    }

    /**
     * The action is queued, not run inline, so the state changes later than the check's own
     * progress and in posting order.
     */
    private fun withMain(action: () -> Unit) {
        handler.post { action() }
    }

    /** The suspend-lambda checks return their result without suspending. */
    private suspend fun runBlock(ioScope: CoroutineScope, block: (Any?, Any?) -> Any?): TestResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { block(ioScope, it) } as TestResult
}
