// Stands in for Compose ui TextInputSession.updateState(oldValue, newValue).
package unnamed;

public interface Callback {
    void invoke(Object oldValue, Credentials value);
}
