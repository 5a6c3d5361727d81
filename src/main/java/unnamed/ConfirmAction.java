// The display check's verdict: kind 0 records it as passed, kind 1 as failed, with the display details.
package unnamed;

import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmAction implements Lambda {
    public final byte kind;
    public ModifierChain modifier;
    public List steps;

    public ConfirmAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List<Detail> details = new ArrayList<>();
        for (Object step : steps) {
            if (step != null) {
                details.add((Detail) step);
            }
        }
        modifier.record(new TestResult(TestCategory.DISPLAY, kind == 0 ? TestStatus.PASS : TestStatus.FAIL, details));
        return kotlin.Unit.INSTANCE;
    }
}
