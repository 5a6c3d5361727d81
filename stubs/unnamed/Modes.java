// Stands in for Compose ui ContentType.Companion.
package unnamed;

public final class Modes {
    public static final Modes INSTANCE = new Modes();
}
