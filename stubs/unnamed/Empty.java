// Stands in for Compose foundation CircleShape.
package unnamed;

public final class Empty implements ResolvedValue, Shape {
    public static final Empty INSTANCE = new Empty();

    @Override
    public float cornerRadiusPx(float width, float height, float density) {
        return Math.min(width, height) / 2;
    }
}
