// The level callback of the microphone recording: receives the RMS level (0..1) of each chunk read.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface AmplitudeSink extends Function1<Object, Object> {
    void accept(Double level);

    @Override
    default Object invoke(Object level) {
        accept((Double) level);
        return kotlin.Unit.INSTANCE;
    }
}
