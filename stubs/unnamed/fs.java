// Stands in for Compose's currentValueOf(local) on a modifier node: nodes are not attached to a composition, so the default.
package unnamed;

public abstract class fs {
    public static Object m(Object node, Memoized local) {
        return local.defaultValue();
    }
}
