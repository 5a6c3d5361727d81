/* Stand-in for PreferencesProto.PreferenceMap under its short name; parsing and wire form are the served message's. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class gg1 extends yd0 {
    private final LinkedHashMap<String, lg1> preferences = new LinkedHashMap<>();

    public static gg1 p(InputStream input) throws IOException {
        PreferencesProto.PreferenceMap parsed;
        try {
            parsed = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw new dm0(e.getMessage(), e);
        }
        gg1 map = new gg1();
        for (Map.Entry<String, PreferencesProto.Value> entry : parsed.getPreferencesMap().entrySet()) {
            map.preferences.put(entry.getKey(), new lg1(entry.getValue()));
        }
        return map;
    }

    public static wd1 o() {
        return new wd1(new gg1());
    }

    public Map m() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map n() {
        return preferences;
    }

    @Override
    MessageLite proto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, lg1> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), (PreferencesProto.Value) entry.getValue().proto());
        }
        return builder.build();
    }

    @Override
    yd0 copy() {
        gg1 copy = new gg1();
        copy.preferences.putAll(preferences);
        return copy;
    }
}
