// One of the coverage record's views (kind 0 down, 1 move, 2 up), bound to its tracker; the touch
// handler marks the record itself, so a view holds nothing.
package unnamed;

public final class CoverageUpdater {
    public CoverageUpdater(CoverageTracker tracker, byte kind) {
    }
}
