// Stands in for Compose ui TextRange.Zero as read into an unused int.
package unnamed;

public final class PageRange {
    public static final int EMPTY = 0;
}
