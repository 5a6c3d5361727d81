// Stands in for foundation's Modifier.background(color, shape) (l) and Kotlin's copyOfRangeToIndexCheck (s).
package unnamed;

public abstract class xx0 {
    public static Modifier l(Modifier modifier, long color, Shape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static void s(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
