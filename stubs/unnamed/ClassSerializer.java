// Stands in for kotlinx.serialization.internal.GeneratedSerializer, what a hand-written $serializer implements.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface ClassSerializer<T> extends GeneratedSerializer<T> {
}
