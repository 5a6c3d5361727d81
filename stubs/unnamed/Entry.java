// Stands in for Compose AccessibilityAction(label, action).
package unnamed;

public final class Entry {
    public final String label;
    public final Object action;

    public Entry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
