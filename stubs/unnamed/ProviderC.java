// Stands in for the text-field semantics actions without arguments (ImeAction, click, long click, copy, cut, paste).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderC implements Function0<Object> {
    public final byte kind;
    public SessionWriter owner;

    public ProviderC(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return false;
    }
}
