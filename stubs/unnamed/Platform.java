// Stands in for the platform line separator Kotlin reads (System.lineSeparator()).
package unnamed;

public final class Platform {
    public static String lineSeparator() {
        return System.lineSeparator();
    }
}
