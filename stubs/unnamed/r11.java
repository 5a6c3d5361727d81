/* Stand-in for androidx.datastore.preferences.core.MutablePreferences: the preferences store's value type. */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class r11 {
    private final Map<Object, Object> map;
    private final boolean frozen;

    public r11(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public r11(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    /** checkNotFrozen. */
    public void b() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** set; a null value removes the key. */
    public void e(bg1 key, Object value) {
        b();
        if (value == null) {
            map.remove(key);
        } else {
            // A Set value is stored as passed; MutablePreferences stores an unmodifiable copy.
            map.put(key, value);
        }
    }

    /** asMap. */
    public Map a() {
        return Collections.unmodifiableMap(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r11 && map.equals(((r11) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
