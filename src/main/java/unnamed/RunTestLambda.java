// Click on a test card (kind 0): runs that category's check.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunTestLambda implements Function0<Object> {
    public final byte kind;
    public TestRunner runner;
    public TestCategory category;

    public RunTestLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        runner.run(category);
        return kotlin.Unit.INSTANCE;
    }
}
