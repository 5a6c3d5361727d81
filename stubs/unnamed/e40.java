// Stands in for foundation's Modifier.border(width, brush, shape).
package unnamed;

public abstract class e40 {
    public static Modifier w(Modifier modifier, float widthDp, Object brush, Shape shape) {
        return Modifiers.border(modifier, widthDp, ((SolidColor) brush).a, shape);
    }
}
