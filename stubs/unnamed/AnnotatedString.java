// Stands in for Compose ui AnnotatedString (text only).
package unnamed;

public final class AnnotatedString {
    public final String e;

    public AnnotatedString(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
