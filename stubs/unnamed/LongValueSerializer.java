// Stands in for kotlinx.serialization.internal.LongSerializer.INSTANCE.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class LongValueSerializer {
    public static final KSerializer INSTANCE = LongSerializer.INSTANCE;
}
