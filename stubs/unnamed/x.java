/* Stands in for kotlin.enums.EnumEntries: the read-only list of an enum's constants. */
package unnamed;

import java.util.AbstractList;

public final class x<E extends Enum<E>> extends AbstractList<E> {
    private final E[] values;

    public x(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
