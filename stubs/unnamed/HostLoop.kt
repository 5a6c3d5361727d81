// The Compose stand-in's coroutine side: the main-Looper dispatcher, host scopes, the recomposition loop and effect launches.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.Delay as CoroutineDelay

// Posts to the main Looper; delays are Looper delays, as with Dispatchers.Main on Android.
@OptIn(InternalCoroutinesApi::class)
object MainDispatcher : CoroutineDispatcher(), CoroutineDelay {
    /**
     * A false result from post once the Looper has quit is ignored, while Dispatchers.Main then
     * cancels the job and runs the block on Dispatchers.IO.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val handler = Handler(Looper.getMainLooper())
        // Resumes through this dispatcher, adding a second post after the delay, while
        // Dispatchers.Main resumes undispatched inside its delayed runnable.
        val resume = Runnable { continuation.resume(Unit) }
        handler.postDelayed(resume, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}

object HostFrameClock : FrameClock {
    override suspend fun awaitFrame(step: FrameStep) {
        yield()
        step.run(System.nanoTime())
    }
}

object HostLoop {
    @JvmStatic
    fun newHostScope(): CoroutineScope = CoroutineScope(SupervisorJob() + MainDispatcher)

    @JvmStatic
    fun childScope(parent: CoroutineScope): CoroutineScope =
        CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))

    @JvmStatic
    fun startLoop(scope: CoroutineScope, store: Store): Job = scope.launch { DrainTablesTask(store)(this, HostFrameClock) }

    // Runs block as a suspend (CoroutineScope) -> Any? function without calling its create, so any Function2 shape runs.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(scope: CoroutineScope, block: Any): Job = scope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as (Any?, Any?) -> Any?).invoke(this, c) }
    }

    @JvmStatic
    fun collectBlock(flow: Flow<Any?>, state: MutableState): Any {
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        return block
    }
}
