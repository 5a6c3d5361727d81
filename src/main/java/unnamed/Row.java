// One sensor sample row: values stored under their columns.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class Row {
    public final Map<Column, Object> values = new EnumMap<>(Column.class);

    public void put(Column column, Object value) {
        values.put(column, value);
    }
}
