// Stands in for Compose ui TransformedText(text, offsetMapping).
package unnamed;

public final class i72 {
    public final ta a;
    public final Object offsetMapping;

    public i72(ta text, Object offsetMapping) {
        this.a = text;
        this.offsetMapping = offsetMapping;
    }
}
