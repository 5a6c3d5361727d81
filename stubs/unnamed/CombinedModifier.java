// Stands in for Compose's CombinedModifier: outer then inner.
package unnamed;

public final class CombinedModifier implements sz0 {
    final sz0 outer;
    final sz0 inner;

    CombinedModifier(sz0 outer, sz0 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
