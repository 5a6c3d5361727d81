// Stands in for the tooltip's launch { state.show() } block (merged suspend lambda, kind 2), run as a (scope, continuation) function.
package unnamed

class DiagnosticAction(
    private val listener: Listener,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        listener.onEvent()
        return Unit
    }
}
