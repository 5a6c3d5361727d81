// The touch verdict: kind 1 records it as passed, kind 0 as failed, with the coverage reached.
package unnamed;

import android.content.Context;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.Collections;

public final class TouchAction implements Lambda {
    public final byte kind;
    public ModifierChain modifier;
    public Context context;
    public CoverageTracker tracker;

    public TouchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        modifier.record(new TestResult(TestCategory.TOUCH, kind == 1 ? TestStatus.PASS : TestStatus.FAIL,
                Collections.singletonList(DiagnosticScreens.coverageDetail(context, tracker))));
        return kotlin.Unit.INSTANCE;
    }
}
