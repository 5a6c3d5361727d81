// Stands in for kotlinx.coroutines.SupervisorJob(parent): a failing child cancels neither this job nor its siblings.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class AppStartup extends JobImpl {
    public AppStartup(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
