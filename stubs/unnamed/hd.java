// Stands in for an R8-merged class: a Compose singleton (ctor) and Kotlin's throw helpers (statics).
package unnamed;

public final class hd {
    public final byte kind;

    public hd(byte kind) {
        this.kind = kind;
    }

    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }
}
