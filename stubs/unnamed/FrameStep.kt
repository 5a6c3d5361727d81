// Stands in for the withFrameNanos block of Compose's runRecomposeAndApplyChanges: runs the host's pass, then empties the working collections.
package unnamed

class FrameStep {
    @JvmField var owner: Store? = null
    @JvmField var observedKeys: FlatSet? = null
    @JvmField var retainedKeys: FlatSet? = null
    @JvmField var entries: ArrayList<Any?>? = null
    @JvmField var handles: ArrayList<Any?>? = null
    @JvmField var trackedKeys: FlatSet? = null
    @JvmField var slots: ArrayList<Any?>? = null
    @JvmField var finishedKeys: FlatSet? = null
    @JvmField var observedView: MutableSet<Any?>? = null

    fun run(frameTimeNanos: Long) {
        val store = owner!!
        if (store.takeInvalid()) store.host?.compose()
        DrainTablesTask.resetTables(store, entries!!, handles!!, slots!!, trackedKeys!!, finishedKeys!!, observedKeys!!, retainedKeys!!)
    }
}
