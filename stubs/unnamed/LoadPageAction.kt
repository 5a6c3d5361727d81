// Stand-in for the coroutineScope block of a page load: hands the work to PageStore.load.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadPageAction(
    private val request: PageRequest,
    private val pageStore: PageStore,
    private val scope: CoroutineScope?,
    private val key: Any?,
    private val forceReload: Boolean,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadPageAction).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadPageAction(request, pageStore, scope, key, forceReload, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return pageStore.load(request, scope, key, forceReload)
    }
}
