/*
 * Carries a label, a two-argument handler and a focusable flag, and toString shows the label. The
 * label-only constructor supplies HandlerLambda variant 14 as the handler. The String-and-int form
 * also sets focusable to true without reading the int, and the last form sets focusable
 * explicitly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean focusable;
    public final String label;
    public final Function2 handler;

    public AccessibilityKey(
            String str) {
        this(str, new HandlerLambda((byte) 14));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }

    public AccessibilityKey(
            String str,
            Function2 function2) {
        this.label = str;
        this.handler = function2;
    }

    public AccessibilityKey(
            String str,
            int i) {
        this(str);
        this.focusable = true;
    }

    public AccessibilityKey(
            String str,
            boolean z,
            Function2 function2) {
        this(str, function2);
        this.focusable = z;
    }
}
