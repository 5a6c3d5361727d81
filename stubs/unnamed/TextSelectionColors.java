// Stands in for Compose foundation TextSelectionColors(handleColor, backgroundColor).
package unnamed;

public final class TextSelectionColors {
    public final long handle;
    public final long background;

    public TextSelectionColors(long handle, long background) {
        this.handle = handle;
        this.background = background;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSelectionColors && ((TextSelectionColors) other).handle == handle && ((TextSelectionColors) other).background == background;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handle) * 31 + Long.hashCode(background);
    }
}
