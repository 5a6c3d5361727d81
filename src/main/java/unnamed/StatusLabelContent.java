/* Trailing content of a tests row (kind 3): the result's status as a short coloured label. */
package unnamed;

import com.raldevex.diagctrl.data.diag.TestResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabelContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public TestResult e;

    public StatusLabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CardComponents.statusLabel(e, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
