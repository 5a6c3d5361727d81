// Stands in for kotlin.io.CloseableKt.closeFinally and kotlin.math.MathKt.roundToLong.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Number toNumber(double value) {
        return MathKt.roundToLong(value);
    }
}
