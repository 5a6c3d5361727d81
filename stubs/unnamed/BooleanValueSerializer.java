// Stands in for kotlinx.serialization.internal.BooleanSerializer.INSTANCE.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanValueSerializer {
    public static final KSerializer INSTANCE = BooleanSerializer.INSTANCE;
}
