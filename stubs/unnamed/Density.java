// Stands in for Compose ui Density: Q rounds dp to pixels.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default int Q(float dp) {
        return Math.round(dp * getDensity());
    }
}
