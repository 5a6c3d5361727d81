// Restart blocks of the manual-check sections: kind 10 touch, 11 multi-touch, 12 display.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The kind chooses the section. The composer's own changed value is not passed on; each section is
 * composed again with the fixed flag 1.
 */
public final class ScopeUpdateLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public ModifierChain modifier;

    public ScopeUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 10 or 11 falls to the display section, so kind 12 and unlisted kinds
        // behave alike.
        switch (kind) {
            case 10:
                DiagnosticScreens.touchSection(modifier, (Composer) composer, 1);
                break;
            case 11:
                DiagnosticScreens.multiTouchSection(modifier, (Composer) composer, 1);
                break;
            default:
                DiagnosticScreens.displaySection(modifier, (Composer) composer, 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
