// The model a manual check records its result into.
package unnamed;

import com.raldevex.diagctrl.data.diag.TestResult;

public abstract class ModifierChain {
    public abstract void record(TestResult result);
}
