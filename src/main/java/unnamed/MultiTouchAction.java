// The multi-touch verdict: kind 0 records it as passed, kind 1 as failed, with the most fingers seen.
package unnamed;

import android.content.Context;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.Collections;

public final class MultiTouchAction implements Lambda {
    public final byte kind;
    public ModifierChain modifier;
    public Context context;
    public MutableIntState counter;

    public MultiTouchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        modifier.record(new TestResult(TestCategory.MULTITOUCH, kind == 0 ? TestStatus.PASS : TestStatus.FAIL,
                Collections.singletonList(DiagnosticScreens.multiTouchDetail(context, counter))));
        return kotlin.Unit.INSTANCE;
    }
}
