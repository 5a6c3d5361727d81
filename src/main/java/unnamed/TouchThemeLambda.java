// Kinds 20, 21: defaults of the touch theme locals, which must be provided.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TouchThemeLambda implements Function0<Object> {
    public final byte kind;

    public TouchThemeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException((kind == 20 ? "touchTheme" : "touchTitleTheme") + " not provided");
    }
}
