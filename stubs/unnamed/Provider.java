// Stands in for the text-field semantics actions taking one argument (0 OnFillData, 1 GetTextLayoutResult, 2 SetText, 3 InsertTextAtCursor).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1 returns false, adding no layout result as Compose's GetTextLayoutResult does.
 */
public final class Provider implements Function1<Object, Object> {
    public final byte kind;
    public SessionWriter owner;

    public Provider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            return false;
        }
        CharSequence text = argument instanceof android.view.autofill.AutofillValue
                ? ((android.view.autofill.AutofillValue) argument).getTextValue() : Strings.asText(argument);
        if (kind == 3) {
            text = String.valueOf(owner.credentials.token) + text;
        }
        SessionWriter.sendMessage(owner.responder, text.toString(), true);
        return true;
    }
}
