// Stands in for Compose's Modifier (then = c).
package unnamed;

public interface sz0 {
    default sz0 c(sz0 other) {
        if (this == pz0.a) return other;
        if (other == pz0.a) return this;
        return new CombinedModifier(this, other);
    }
}
