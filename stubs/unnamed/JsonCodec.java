// Stands in for a kotlinx.serialization.json.Json instance built from Json.Default with a JsonConfig.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonCodec {
    public final Json json;

    public JsonCodec(JsonConfig config) {
        // Only three settings are applied; every other option stays at its Json.Default value.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(config.ignoreUnknownKeys);
            builder.setSerializersModule(config.modules);
            builder.setEncodeDefaults(config.encodeDefaults);
            return Unit.INSTANCE;
        });
    }

    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
