/* Stand-in for androidx.datastore.core.Data: a value and its version. */
package unnamed;

public final class TimedValue extends Reading {
    public final Object value;
    public final int timestamp;

    public TimedValue(Object value, int timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
