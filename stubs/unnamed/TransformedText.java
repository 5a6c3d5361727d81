// Stands in for Compose ui TransformedText(text, offsetMapping).
package unnamed;

public final class TransformedText {
    public final AnnotatedString a;
    public final Object offsetMapping;

    public TransformedText(AnnotatedString text, Object offsetMapping) {
        this.a = text;
        this.offsetMapping = offsetMapping;
    }
}
