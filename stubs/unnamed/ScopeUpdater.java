// Stands in for Compose's RecomposeScopeImpl as returned by endRestartGroup; block is its restart lambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdater {
    public Function2 block;

    public Function2 getD() {
        return block;
    }

    public void setD(Function2 block) {
        this.block = block;
    }
}
