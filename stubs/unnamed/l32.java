// Stands in for Compose ColorProducer over the text-field background colour state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class l32 {
    public Function0 a;

    public long invoke() {
        return ((Color) a.invoke()).a;
    }
}
