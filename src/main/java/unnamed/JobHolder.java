// Holds the job that a new job takes over from.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public final AtomicReference<Job> ref = new AtomicReference<>();
}
