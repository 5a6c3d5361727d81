/*
 * Runs a page load as a suspendable block: invoke builds a fresh instance bound to the given
 * scope, then invokeSuspend creates a LoadPageAction and runs it through coroutineScope with this
 * instance as the continuation. The first pass sets label, so a later resume only rethrows any
 * failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LoadPageContinuation(
   val pageStore: PageStore,
   val request: PageRequest,
   val key: Any?,
   val forceReload: Boolean,
   completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
   /**
    * Holds the CoroutineScope given to create until the first step reads it, then is cleared.
    */
   var scope: Any? = null
   var label = false

   override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
      return (this.create(p1, p2) as LoadPageContinuation).invokeSuspend(Result.success(Unit))
   }

   /**
    * Copies the captured arguments into a new instance, so each invocation keeps its own label and
    * scope.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation =
         LoadPageContinuation(
            this.pageStore,
            this.request,
            this.key,
            this.forceReload,
            completion as Continuation<Any?>
         )
      continuation.scope = value
      return continuation as Continuation<Unit>
   }

   override fun invokeSuspend(result: Result<Any?>): Any? {
      val loadScope = this.scope as CoroutineScope?
      val suspended: Any = COROUTINE_SUSPENDED
      val started = this.label
      if (started) {
         if (!started) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         result.throwOnFailure()
      } else {
         result.throwOnFailure()
         val action = LoadPageAction(this.request, this.pageStore, loadScope, this.key, this.forceReload, null)
         this.scope = null
         // Set before the call, so a resume after suspension takes the first branch instead of
         // starting another load.
         this.label = true
         // Runs the action inside coroutineScope, resuming this continuation when it completes
         val scopedCall: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
         if ((scopedCall as (Any?, Continuation<Any?>) -> Any?)(action, this) === suspended) {
            return suspended
         }
      }

      // Reached when coroutineScope finishes without suspending, or on resume after it did.
      return Unit
   }
}
