// The Compose stand-in's mutableStateOf object: a value and a policy; a write the policy calls different recomposes.
package unnamed;

public class SnapshotMutableState implements BooleanState, b21, MutableBooleanState, ValueState {
    private volatile Object value;
    private final vu policy;

    public SnapshotMutableState(Object value, vu policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        if (old == null || value == null ? old == value : policy.b(old, value)) return;
        this.value = value;
        ComposeHostView.invalidateAll();
    }
}
