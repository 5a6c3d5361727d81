// Stands in for kotlin.text.StringsKt.take(String, int).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtilsKt {
    public static String truncate(String text, int length) {
        return StringsKt.take(text, length);
    }
}
