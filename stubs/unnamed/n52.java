// Stands in for Compose foundation TextSelectionColors(handleColor, backgroundColor).
package unnamed;

public final class n52 {
    public final long handle;
    public final long background;

    public n52(long handle, long background) {
        this.handle = handle;
        this.background = background;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n52 && ((n52) other).handle == handle && ((n52) other).background == background;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handle) * 31 + Long.hashCode(background);
    }
}
