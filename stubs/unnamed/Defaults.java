// Stands in for Compose foundation ZeroCornerSize (a 0 dp corner).
package unnamed;

public final class Defaults {
    public static final Object DEFAULT_DIMENSION = 0f;
}
