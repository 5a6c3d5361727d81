// Stands in for compose-ui AwaitPointerEventScope.awaitPointerEvent(pass) in continuation-passing form; the scope is also kept as a Continuation.
package unnamed

import kotlin.coroutines.Continuation

interface t02 : Continuation<Any?> {
    fun a(pass: EventPass, continuation: Continuation<Any?>): Any?
}
