/* Trailing content of a finished quick-check card (kind 0) or a tests row (kind 3): the result's
 * status as a short coloured label. */
package unnamed;

import com.raldevex.diagctrl.data.diag.TestResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultTrailingLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public TestResult result;

    public ResultTrailingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CardComponents.statusLabel(result, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
