// Stands in for foundation's Modifier.border(width, brush, shape).
package unnamed;

public abstract class e40 {
    public static sz0 w(sz0 modifier, float widthDp, Object brush, Shape shape) {
        return Modifiers.border(modifier, widthDp, ((qx1) brush).a, shape);
    }
}
