// Stands in for Compose ui AnnotatedString (text only).
package unnamed;

public final class ta {
    public final String e;

    public ta(String text) {
        this.e = text;
    }

    @Override
    public String toString() {
        return e;
    }
}
