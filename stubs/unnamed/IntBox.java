// Stands in for Compose ui ImeAction boxing.
package unnamed;

public final class IntBox {
    public static Object of(int value) {
        return value;
    }
}
