// Stands in for unidentified Compose singletons (kinds 2..9) in HardwareChecks's companion.
package unnamed;

public final class ColorKind {
    public final int kind;

    public ColorKind(int kind) {
        this.kind = kind;
    }
}
