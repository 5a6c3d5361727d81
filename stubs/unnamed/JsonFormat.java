// Stands in for kotlinx.serialization.json.Json.Default, its configuration seen as a JsonConfig.
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public static final JsonFormat defaultFormat = new JsonFormat(Json.Default);

    public final JsonConfig config;

    private JsonFormat(Json json) {
        this.config = new JsonConfig(json.getConfiguration().getIgnoreUnknownKeys(), json.getSerializersModule(),
                json.getConfiguration().getEncodeDefaults());
    }
}
