// Stands in for compose-ui AwaitPointerEventScope (awaitPointerEvent = awaitEvent) and ViewConfiguration's touch padding.
package unnamed

interface GestureScope {
    suspend fun awaitEvent(pass: EventPass): TouchEventState

    val viewConfig: GestureViewConfig

    fun size(): Long
}

class GestureViewConfig(val touchPadding: Long)
