// Stands in for compose-ui PointerInputEventHandler and PointerInputScope (the stand-in's run for one pointerInput modifier implements the scope).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend fun invoke(scope: PointerInputScope)
}

interface PointerInputScope {
    // block is a suspend GestureScope.() -> R, or a two-argument function such as SyncCoroutine, called with the event scope.
    suspend fun awaitPointerEventScope(block: Any): Any?

    val size: Long
}
