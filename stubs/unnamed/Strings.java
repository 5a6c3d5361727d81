// Stands in for reading an AnnotatedString's text.
package unnamed;

public final class Strings {
    public static CharSequence asText(Object annotatedString) {
        return annotatedString instanceof AnnotatedString ? ((AnnotatedString) annotatedString).e : String.valueOf(annotatedString);
    }
}
