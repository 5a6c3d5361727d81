// Stands in for an R8-merged class: an instance nothing reads (MutationPolicy's u) and Kotlin's throw helpers, IllegalStateChecks' under short names.
package unnamed;

public final class hd {
    public hd(byte kind) {
    }

    public static void r() {
        IllegalStateChecks.unreachable();
    }

    public static void h(String message) {
        IllegalStateChecks.fail(message);
    }

    public static void t(String message) {
        IllegalStateChecks.failRequirement(message);
    }
}
