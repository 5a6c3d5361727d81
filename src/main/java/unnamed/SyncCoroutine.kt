/*
 * Runs a two-argument suspending block as a state machine that keeps awaiting values from a t02
 * source and reacts to each one. invoke builds a fresh instance through q, which copies primary,
 * secondary and kind, stores the received source in flow, and then starts the instance through s.
 * The fields started, flow and state carry the loop across suspensions: s reads them when it
 * resumes and rewrites them before every await. Kind 0 reacts to single events through a Listener,
 * and kind 1 keeps a keyed map whose values are copied into primary.
 */
package unnamed

import java.io.Serializable
import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress", "UNREACHABLE_CODE", "ReplaceJavaStaticMethodWithKotlinAnalog")
class SyncCoroutine(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    completion: yt?,
    @JvmField val kind: Byte,
): nl1(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set when the first await is issued, so that s can tell a fresh start from a resume.
     */
    @JvmField var started = false
    @JvmField var flow: yt? = null
    /**
     * Holds per-run data across suspensions: ye1.Main for kind 0, or the HashMap of live entries
     * for kind 1.
     */
    @JvmField var state: Serializable? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val t = p1 as t02
        val yt1 = p2 as yt
        // Both kinds take the same path here because q picks the behaviour from kind. The result
        // is always COROUTINE_SUSPENDED, whatever s returns.
        when (kind) {
            (0).toByte() -> {
                (q(yt1, t) as SyncCoroutine).s(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> {
                (q(yt1, t) as SyncCoroutine).s(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun q(completion: yt, value: Any?): yt {
        val wg1: SyncCoroutine
        when (kind) {
            (0).toByte() -> {
                wg1 = SyncCoroutine(
                    (primary as CoroutineScope),
                    secondary as Listener,
                    completion,
                    (0).toByte()
                )
                // The value passed to q becomes the source that s later casts to t02 and awaits
                // on.
                wg1.flow = value as yt
                return wg1
            }
            else -> {
                wg1 =
                    SyncCoroutine(
                        (primary as SnapshotStateList),
                        secondary as ob1,
                        completion,
                        (1).toByte()
                    )
                wg1.flow = value as yt
                return wg1
            }
        }
    }

    override fun s(result: Any?): Any? {
        @Suppress("NAME_SHADOWING")
        var result = result
        val primary = primary
        val secondary = secondary
        val kind = kind
        when (kind) {
            (0).toByte() -> {
                val y = secondary as Listener
                val suspended = COROUTINE_SUSPENDED
                val g = this.started
                val i: ye1
                val h: t02
                if (!g) {
                    // ResultUtils.throwOnFailure is applied to the incoming result before any other
                    // work, on both the first start and on a resume.
                    ResultUtils.throwOnFailure(result)
                    h = (this.flow as t02)
                    i = ye1.Main
                    this.flow = h
                    this.state = i
                    this.started = true
                    // Each await passes this as the continuation. If it returns
                    // COROUTINE_SUSPENDED, s exits and is called again later with the next value.
                    result = h.a(i, this)
                    if (result === suspended) return suspended
                } else {
                    if (g) {
                        i = this.state as ye1
                        h = (this.flow as t02)
                        ResultUtils.throwOnFailure(result)
                    } else {
                        hd.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while(true) {
                    val xe = result as xe1
                    // A value is acted on only when its first element has i equal to 2. An f of 4
                    // launches a DiagnosticAction through fg2.B with the CoroutineScope primary, an f
                    // of 5 calls onComplete, and other values do nothing.
                    if ((xe.a[0] as ff1).i == 2) {
                        val f1 = xe.f
                        if (f1 == (4).toByte()) {
                            fg2.B(
                                (primary as CoroutineScope),
                                null,
                                DiagnosticAction(y, null, 2.toByte()),
                                3
                            )
                        } else if (f1 == (5).toByte()) {
                            y.onComplete()
                        }
                    }
                    // The fields are rewritten before every await, so a resume finds the same
                    // source and ye1.Main.
                    this.flow = h
                    this.state = i
                    this.started = true
                    result = h.a(i, this)
                    if (result === suspended) break
                }
                return suspended
            }
            else -> {
                val ob = secondary as ob1
                val hx = (primary as SnapshotStateList)
                val h = (this.flow as t02)
                val suspended = COROUTINE_SUSPENDED
                val g = this.started
                val i: HashMap<PointerId, Any?>
                if (!g) {
                    ResultUtils.throwOnFailure(result)
                    // The map starts empty on the first run and then lives in state, so entries
                    // persist from one value to the next.
                    i = HashMap()
                    this.flow = h
                    this.state = i
                    this.started = true
                    result = h.a(
                        ye1.Main,
                        this
                    )
                    if (result === suspended) return suspended
                } else {
                    if (g) {
                        i = this.state as HashMap<PointerId, Any?>
                        ResultUtils.throwOnFailure(result)
                    } else {
                        hd.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while(true) {
                    val ff = ((result as xe1).a as List<ff1>).iterator()
                    while(true) {
                        if (!ff.hasNext()) {
                            break
                        }
                        val ff2 = ff.next()
                        val d: Boolean = ff2.d
                        val a = ff2.a
                        // An element with d set adds or replaces the entry under a PointerId key
                        // wrapping a, and any other element removes that key. For example, adding
                        // a=1 and a=2 and then removing a=1 leaves one value.
                        if (d) {
                            val ef = PointerId()
                            ef.a = (a)
                            VarHandle.storeStoreFence()
                            i[ef] = i71.a(ff2.c)
                        } else {
                            val ef = PointerId()
                            ef.a = (a)
                            VarHandle.storeStoreFence()
                            i.remove(ef)
                        }
                        // ff2.a() is called on every element, whether it was added or removed,
                        // after the map is updated.
                        ff2.a()
                    }
                    // primary is cleared and refilled from the map values, so after each value it
                    // holds exactly the live entries.
                    hx.clear()
                    hx.addAll(i.values)
                    // keep the highest number of entries seen so far
                    if (i.size > ob.g()) {
                        ob.h(i.size)
                    }
                    this.flow = h
                    this.state = i
                    this.started = true
                    result = h.a(
                        ye1.Main,
                        this
                    )
                    // Values that arrive without suspending are handled in this loop, and s
                    // returns only once an await suspends.
                    if (result === suspended) break
                }
                return suspended
            }
        }
    }
}
