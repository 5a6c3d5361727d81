// Stands in for Compose foundation MutableInteractionSource (emit = b / emit, tryEmit = c) and the clickable node owning one (StepSource).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class Transform : InteractionSource, MutableInteractionSource {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun b(i: Any) = flow.emit(i)

    suspend fun emit(i: Any) = flow.emit(i)

    fun c(i: Any): Boolean = flow.tryEmit(i)
}

class StepSource {
    var sink: Transform? = null
}
