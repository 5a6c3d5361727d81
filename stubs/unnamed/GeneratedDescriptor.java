// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: a class descriptor built element by element.
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, ClassSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
