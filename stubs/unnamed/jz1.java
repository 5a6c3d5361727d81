// Stands in for kotlin.text.StringsKt.isBlank under a short name.
package unnamed;

import kotlin.text.StringsKt;

public final class jz1 {
    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
