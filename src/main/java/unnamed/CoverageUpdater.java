// One of the coverage record's views (kind 0 down, 1 move, 2 up), bound to its tracker.
package unnamed;

public final class CoverageUpdater {
    public final CoverageTracker tracker;
    public final byte kind;

    public CoverageUpdater(CoverageTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
