// Hands out the current snapshot; its id is a counter.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SnapshotManager {
    private static final AtomicLong counter = new AtomicLong();

    public static TrackerSource current() {
        return new ReadOnlyTracker(counter.incrementAndGet());
    }
}
