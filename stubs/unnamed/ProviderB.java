// Stands in for the text-field semantics SetSelection action (kind 2); the stand-in's EditText keeps its own selection.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ProviderB implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public SessionWriter owner;

    public ProviderB(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object end, Object relativeToOriginal) {
        return false;
    }
}
