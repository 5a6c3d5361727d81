/* Click of a tests row (kind 1): opens the test screen of its category. */
package unnamed;

import com.raldevex.diagctrl.ui.nav.TestRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class mi1 implements Function0<Object> {
    public final byte kind;
    public k51 e;
    public TestCategory f;

    public mi1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((NavController) e).navigate(new TestRoute(f.name(), false));
        return Unit.INSTANCE;
    }
}
