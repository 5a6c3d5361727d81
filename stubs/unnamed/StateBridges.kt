// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's names.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface MutableStateHolder : MutableStateFlow<Any?>

object StateFactory {
    private class Impl(flow: MutableStateFlow<Any?>) : MutableStateHolder, MutableStateFlow<Any?> by flow

    @JvmStatic
    fun create(value: Any?): MutableStateHolder = Impl(MutableStateFlow(value))
}
