// Stands in for Compose's Modifier (then = c).
package unnamed;

public interface Modifier {
    default Modifier c(Modifier other) {
        if (this == pz0.a) return other;
        if (other == pz0.a) return this;
        return new CombinedModifier(this, other);
    }
}
