// Stands in for Compose's SnapshotMutableIntStateImpl (mutableIntStateOf).
package unnamed;

public class MutableIntState implements ob1, MutableState {
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    @Override
    public int g() {
        return value;
    }

    @Override
    public void h(int value) {
        if (this.value == value) return;
        this.value = value;
        // Unlike Compose, which records the write in its snapshot system, a changed value here
        // invalidates every host view directly.
        ComposeHostView.invalidateAll();
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).intValue());
    }
}
