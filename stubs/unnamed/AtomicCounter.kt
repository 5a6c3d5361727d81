// Stands in for the recomposer's frame-signal counter, its channel and the event posted after each pass.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel

class AtomicCounter {
    private val value = AtomicInteger()

    fun set(v: Int) = value.set(v)

    fun get(): Int = value.get()
}

class SignalChannel {
    private val channel = Channel<StateEvent>(Channel.CONFLATED)

    fun post(e: StateEvent) {
        channel.trySend(e)
    }
}

class StateEvent(val kind: Byte)
