// Stands in for kotlinx.coroutines pieces under short names: delay, coroutineScope, a command collector, the key channel.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

object Delays {
    suspend fun sleep(timeMillis: Long) = delay(timeMillis)
}

object lq {
    suspend fun o(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}

interface Player : FlowCollector<SharingCommand> {
    suspend fun n(value: SharingCommand) = emit(value)
}

class ChannelSink(capacity: Int) : EventChannel {
    @JvmField val channel = Channel<Any?>(capacity)

    override fun invoke(p1: Any?): Any? = channel.trySend(p1).isSuccess
}
