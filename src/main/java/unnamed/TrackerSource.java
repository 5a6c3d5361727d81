// A snapshot as the coverage record sees it: only its id.
package unnamed;

public class TrackerSource {
    private final long id;

    public TrackerSource(long id) {
        this.id = id;
    }

    public long timestamp() {
        return id;
    }
}
