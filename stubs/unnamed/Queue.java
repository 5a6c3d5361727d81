// Stands in for Compose's MutableLongState (mutableLongStateOf).
package unnamed;

/**
 * Values skip Compose's snapshot system; each change calls invalidateAll.
 */
public class Queue implements MutableState {
    private volatile long value;

    public Queue(long value) {
        this.value = value;
    }

    public long g() {
        return value;
    }

    public void h(long value) {
        if (this.value == value) return;
        this.value = value;
        ComposeHostView.invalidateAll();
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).longValue());
    }
}
