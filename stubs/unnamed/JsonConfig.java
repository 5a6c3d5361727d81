// Stands in for the three kotlinx JsonConfiguration settings the app copies (JsonConfiguration's constructor is internal).
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfig {
    public final boolean ignoreUnknownKeys;
    public final SerializersModule modules;
    public final boolean encodeDefaults;

    public JsonConfig(boolean ignoreUnknownKeys, SerializersModule modules, boolean encodeDefaults) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.modules = modules;
        this.encodeDefaults = encodeDefaults;
    }
}
