// Stands in for compose-ui PointerEvent, PointerEventPass and PointerInputChange under their short Kotlin names (one event class: TouchEventState).
package unnamed

typealias ye1 = EventPass

typealias xe1 = TouchEventState

typealias FaultUpgrade = TouchEventState

typealias ff1 = PointerChange

typealias GestureContext = kotlin.coroutines.CoroutineContext

val TouchEventState.a: List<Any?> get() = pointers

val TouchEventState.f: Byte get() = actionType

val TouchEventState.changes: List<Any?> get() = pointers

val TouchEventState.kind: Int get() = actionType.toInt()

val TouchEventState.type: Int get() = actionType.toInt()
