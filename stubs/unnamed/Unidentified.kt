/*
 * Stands in for library types the first commit names but whose library can't be told: the owners of
 * CacheBucket, LoopContinuation and FloatPairWriter, and the teardown targets of DispatchRunnable
 * variants 1, 4, 5 and 8. Nothing in the app makes one, so each carries only the members called.
 */
package unnamed

interface Owned {
    fun getOwner(): Owner
}

open class OwnerRef : Owner()

interface LoopOwner {
    fun loop(continuation: Continuation2): Any?
}

interface FloatSink {
    fun write(value: Float, time: Long)
}

interface mq

interface xq

interface si0

interface pf {
    fun b(value: Any?)
}

abstract class ui0 {
    @JvmField var a: Entries? = null

    interface Entries {
        fun j(item: si0)
    }
}

abstract class ts0 {
    @JvmField var f: Listeners? = null

    interface Listeners {
        fun k(value: Any?)
    }
}
