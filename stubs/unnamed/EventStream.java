// Stands in for kotlinx.coroutines.flow.FlowKt.receiveAsFlow over the key channel: each code reaches one collector.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class EventStream implements Flow<Object> {
    private final Flow<Object> flow;

    public EventStream(EventChannel channel) {
        // Any EventChannel other than a ChannelSink fails this cast.
        this.flow = FlowKt.receiveAsFlow(((ChannelSink) channel).channel);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> completion) {
        return flow.collect(collector, completion);
    }
}
