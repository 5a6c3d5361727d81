// Stands in for kotlin.text.Charsets.UTF_8 under a short name.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class km {
    public static final Charset b = Charsets.UTF_8;
}
