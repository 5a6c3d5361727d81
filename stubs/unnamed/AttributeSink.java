// Stands in for Compose SemanticsPropertyReceiver.
package unnamed;

public interface AttributeSink {
    void put(Object key, Object value);
}
