// Stands in for Compose ui ContentDataType.Companion.
package unnamed;

public final class Environment {
    public static final Environment INSTANCE = new Environment();
}
