// Stands in for androidx.collection's MutableScatterSet, written locally in the slot layout that DrainTablesTask scans.
package unnamed

// metadata holds one byte per slot in little-endian 8-slot words (below 0x80 = occupied, 0x80 = empty), then one
// sentinel word; the scan reads 7 slots of the last real word, so the last slot stays unused. Slots fill in order.
class FlatSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = emptyMetadata(8)
    var size: Int = 0
        private set

    fun add(e: Any?): Boolean {
        if (contains(e)) return false
        if (size == elements.size - 1) {
            elements = elements.copyOf(elements.size * 2)
            metadata = emptyMetadata(elements.size).also { m -> for (i in 0 until size) mark(m, i) }
        }
        elements[size] = e
        mark(metadata, size++)
        return true
    }

    fun contains(e: Any?): Boolean = (0 until size).any { elements[it] == e }

    fun remove(e: Any?): Boolean {
        val items = (0 until size).map { elements[it] }
        if (e !in items) return false
        clear()
        items.filter { it != e }.forEach { add(it) }
        return true
    }

    fun clear() {
        elements = arrayOfNulls(elements.size)
        metadata = emptyMetadata(elements.size)
        size = 0
    }

    private companion object {
        fun emptyMetadata(capacity: Int): LongArray =
            LongArray(capacity / 8 + 1) { if (it == capacity / 8) 0xffL else -0x7f7f7f7f7f7f7f80L }

        fun mark(metadata: LongArray, i: Int) {
            metadata[i shr 3] = metadata[i shr 3] and (0xffL shl ((i and 7) shl 3)).inv()
        }
    }
}

fun wrapSet(set: FlatSet): MutableSet<Any?> = object : AbstractMutableSet<Any?>() {
    override val size: Int get() = set.size
    override fun add(element: Any?): Boolean = set.add(element)
    override fun contains(element: Any?): Boolean = set.contains(element)
    override fun remove(element: Any?): Boolean = set.remove(element)
    override fun clear() = set.clear()
    override fun iterator(): MutableIterator<Any?> {
        val items = set.elements.copyOf(set.size).iterator()
        return object : MutableIterator<Any?> {
            var last: Any? = null
            override fun hasNext() = items.hasNext()
            override fun next(): Any? = items.next().also { last = it }
            override fun remove() {
                set.remove(last)
            }
        }
    }
}
