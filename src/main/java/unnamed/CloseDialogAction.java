// "Done" of the multi-touch surface (kind 19): closes the dialog.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CloseDialogAction implements Function0<Object> {
    public final byte kind;
    public b21 e;

    public CloseDialogAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
