// Stands in for kotlin.jvm.functions.Function1 as a one-argument callback; the key channel (ChannelSink) is one too.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventChannel extends Function1<Object, Object> {
    default Object process(Object value) {
        return invoke(value);
    }

    default Object send(Object value) {
        return invoke(value);
    }

    default Object offer(Object value) {
        return invoke(value);
    }
}
