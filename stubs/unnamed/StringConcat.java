// Stands in for a compiled string concatenation of three parts.
package unnamed;

public final class StringConcat {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
