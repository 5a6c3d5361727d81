// The stand-in's pointer input: one run per pointerInput modifier turns MotionEvents into TouchEventStates for its handler.
package unnamed

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Runs a resumed handler at once when resumed on the main thread (a touch), else posts it there.
object MainImmediate : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) = MainDispatcher.dispatch(context, block)
}

object PointerInput {
    private val TOOL_TYPES = intArrayOf(1, 1, 3, 2, 4)
    private val captures = WeakHashMap<View, PointerRun>()

    // Called by Modifiers.applyTo for a pointerInput element: keeps one run per call site, restarted when key or handler change.
    @JvmStatic
    fun attach(view: View, e: Modifiers.Element, composer: Composer) {
        val handler = e.value as PointerInputEventHandler
        val box = composer.keep()
        var run = box[0] as? PointerRun
        if (run == null || run.handler !== handler || run.key != e.key) {
            run?.detach()
            run = PointerRun(e.key, handler, composer.host)
            box[0] = run
            run.start(composer.scope)
        }
        run.view = view
        view.setOnTouchListener(run)
    }

    // A pass that rebuilds the views cancels the touch target, so the rest of a gesture reaches the host: hand it to the run.
    private val forwarder = View.OnTouchListener { host, event ->
        val run = captures[host] ?: return@OnTouchListener false
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) captures.remove(host)
        val copy = MotionEvent.obtain(event)
        copy.offsetLocation(-run.offsetX, -run.offsetY)
        run.feed(copy)
        copy.recycle()
        true
    }

    fun capture(run: PointerRun, view: View) {
        val host = run.host
        val at = IntArray(2)
        val origin = IntArray(2)
        view.getLocationInWindow(at)
        host.getLocationInWindow(origin)
        run.offsetX = (at[0] - origin[0]).toFloat()
        run.offsetY = (at[1] - origin[1]).toFloat()
        captures[host] = run
        host.setOnTouchListener(forwarder)
    }

    fun release(run: PointerRun) {
        if (captures[run.host] === run) captures.remove(run.host)
    }

    fun toolType(toolType: Int): Int = if (toolType in TOOL_TYPES.indices) TOOL_TYPES[toolType] else 1
}

class PointerRun(val key: Any?, val handler: PointerInputEventHandler, val host: View) :
    ModifierNode(), PointerInputScope, View.OnTouchListener {
    var view: View? = null
    var offsetX = 0f
    var offsetY = 0f
    private var job: Job? = null
    private val events = PointerEventScope(this)
    private val last = HashMap<Int, PointerChange>()

    private var knownSize = 0L

    // The view's size (width << 32 | height); a view just added by a pass and not yet laid out reports the last one.
    override val size: Long
        get() {
            val v = view
            if (v != null && v.width > 0) knownSize = v.width.toLong() shl 32 or v.height.toLong()
            return knownSize
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitPointerEventScope(block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> (block as (Any?, Any?) -> Any?).invoke(events, c) }

    fun start(scope: CoroutineScope) {
        attach()
        job = scope.launch(MainImmediate) { handler.invoke(this@PointerRun) }
    }

    override fun G0() {
        job?.cancel()
        job = null
        PointerInput.release(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // A pass removing this view cancels its touch; the gesture goes on through the host.
        if (v !== view || (action == MotionEvent.ACTION_CANCEL && Composer.current != null)) return true
        if (action == MotionEvent.ACTION_DOWN) PointerInput.capture(this, v)
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) PointerInput.release(this)
        feed(event)
        return true
    }

    fun feed(event: MotionEvent) {
        if (!q) return
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) last.clear()
        val changes = ArrayList<Any?>(event.pointerCount)
        for (index in 0 until event.pointerCount) {
            val id = event.getPointerId(index)
            val previous = last[id]
            val change = PointerChange()
            change.a = id.toLong()
            change.d = when (action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> index != event.actionIndex
                MotionEvent.ACTION_CANCEL -> false
                else -> true
            }
            change.c = FloatPacking.pack(event.getX(index), event.getY(index))
            change.previousPressed = previous?.d ?: false
            change.previousPosition = previous?.c ?: change.c
            change.uptime = event.eventTime
            change.downTime = if (previous != null) previous.downTime else event.eventTime
            change.i = PointerInput.toolType(event.getToolType(index))
            change.history = (0 until event.historySize).map {
                HistoricalPoint(FloatPacking.pack(event.getHistoricalX(index, it), event.getHistoricalY(index, it)), event.getHistoricalEventTime(it))
            }
            if (change.d) last[id] = change else last.remove(id)
            changes.add(change)
        }
        val inner = EventHolder()
        inner.value = MotionEvent.obtain(event)
        val outer = EventHolder()
        outer.value = inner
        events.dispatch(TouchEventState(changes, outer))
    }
}

private class Waiter(val pass: EventPass, val continuation: CancellableContinuation<TouchEventState>)

// The scope handed to awaitPointerEventScope blocks; SyncCoroutine also keeps it as a Continuation, whose resume does nothing.
class PointerEventScope(private val run: PointerRun) : GestureScope, t02 {
    private var current: TouchEventState? = null
    private var taken = -1
    private val waiters = ArrayList<Waiter>()

    override val viewConfig = GestureViewConfig(0L)

    override fun size(): Long = run.size

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
    }

    // The current event if not yet taken at this pass or a later one, else the next event.
    override suspend fun awaitEvent(pass: EventPass): TouchEventState {
        val event = current
        if (event != null && taken < pass.ordinal) {
            taken = pass.ordinal
            return event
        }
        return suspendCancellableCoroutine { c ->
            val waiter = Waiter(pass, c)
            waiters.add(waiter)
            c.invokeOnCancellation { waiters.remove(waiter) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(pass: EventPass, continuation: Continuation<Any?>): Any? =
        (suspend { awaitEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<TouchEventState>)

    // Offers the event to the waiters in pass order Initial, Main, Final.
    fun dispatch(event: TouchEventState) {
        current = event
        taken = -1
        for (pass in EventPass.values()) {
            val due = waiters.filter { it.pass == pass }
            waiters.removeAll(due)
            for (waiter in due) {
                taken = pass.ordinal
                waiter.continuation.resume(event)
            }
        }
    }
}
