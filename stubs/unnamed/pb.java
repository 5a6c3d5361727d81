// Stands in for unidentified Compose singletons (kinds 24..27) in MutationPolicy's companion.
package unnamed;

public final class pb {
    public final byte kind;

    public pb(byte kind) {
        this.kind = kind;
    }
}
