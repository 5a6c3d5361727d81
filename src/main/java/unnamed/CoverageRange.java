// The touch record's state: the covered cells, with an optional older record.
package unnamed;

public final class CoverageRange {
    public volatile HapticEngine cells;
    public CoverageRange fallback;

    public CoverageRange(long snapshotId, HapticEngine cells) {
        this.cells = cells;
    }
}
