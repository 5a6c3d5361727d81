// Stands in for the Compose ui Density(density, fontScale) factory function.
package unnamed;

public final class Coroutines {
    public static SizeSpec size(float density, float fontScale) {
        return new SizeSpec(density, fontScale);
    }
}
