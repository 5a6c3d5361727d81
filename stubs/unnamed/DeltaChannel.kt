// Stands in for the trackpad scroller's delta channel (kotlinx Channel, trySend failure), its poll lambda and Kotlin's sequence builders.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

typealias ScrollDispatcher = kotlinx.coroutines.Job

object SendFailure

class DeltaChannel {
    private val channel = Channel<ScrollDelta>(Channel.UNLIMITED)

    fun trySend(d: ScrollDelta): Any = if (channel.trySend(d).isSuccess) Unit else SendFailure

    fun tryReceive(): ScrollDelta? = channel.tryReceive().getOrNull()
}

class ChannelPoll(private val kind: Byte) : () -> ScrollDelta? {
    lateinit var channel: DeltaChannel

    override fun invoke(): ScrollDelta? = channel.tryReceive()
}

class UntilNullGenerator(private val poll: ChannelPoll, completion: Continuation<*>?) {
    val block: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            yield(poll() ?: break)
        }
    }
}

object SequenceSupport {
    /**
     * Hands back the generator itself, whereas Kotlin's sequence builder returns a Sequence.
     */
    @JvmStatic
    fun sequence(gen: UntilNullGenerator): UntilNullGenerator = gen

    @JvmStatic
    fun iterator(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> = kotlin.sequences.iterator(block)
}
