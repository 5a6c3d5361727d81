// The touch record's state: the covered cells as of a snapshot, with an optional older record.
package unnamed;

public final class CoverageRange {
    public final long snapshotId;
    public volatile HapticEngine cells;
    public CoverageRange fallback;

    public CoverageRange(long snapshotId, HapticEngine cells) {
        this.snapshotId = snapshotId;
        this.cells = cells;
    }
}
