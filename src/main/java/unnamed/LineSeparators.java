/*
 * Caches the platform line separator at class load, along with a joined form of separator, newline
 * and separator.
 */
package unnamed;

public abstract class LineSeparators {
    public static final String SEPARATOR;
    public static final String DOUBLE_SEPARATOR;

    static {
        String lineSeparator = Platform.lineSeparator();
        SEPARATOR = lineSeparator;
        DOUBLE_SEPARATOR = StringConcat.join(lineSeparator, "\n", lineSeparator);
    }
}
