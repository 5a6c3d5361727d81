// Stands in for androidx.collection's MutableObjectList, written locally: a growable array exposing its backing array.
package unnamed

class CompactList(capacity: Int) {
    @JvmField var content: Array<Any?> = arrayOfNulls(capacity)
    var size: Int = 0
        private set

    fun add(e: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = e
    }
}

val emptyCompactList = CompactList(0)

fun copyToList(source: Collection<Any?>): CompactList = CompactList(source.size).also { list -> source.forEach { list.add(it) } }
