// Stands in for an unidentified Compose singleton (kind 3) in MutationPolicy's companion.
package unnamed;

public final class kq {
    public final byte kind;

    public kq(byte kind) {
        this.kind = kind;
    }
}
