// The global snapshot, the one SnapshotManager hands out.
package unnamed;

public final class ReadOnlyTracker extends TrackerSource {
    public ReadOnlyTracker(long id) {
        super(id);
    }
}
