/* Stand-in for ComponentActivity.ReportFullyDrawnExecutorImpl: runs work once the content view exists. */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DrawnExecutor implements Executor {
    public ActivityBase activity;
    public long deadline;
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean viewReady;
    private boolean destroyed;

    @Override
    public synchronized void execute(Runnable command) {
        if (destroyed) {
            return;
        }
        if (viewReady || SystemClock.uptimeMillis() > deadline) {
            new Handler(Looper.getMainLooper()).post(command);
        } else {
            pending.add(command);
        }
    }

    /**
     * Ignores the decor view and posts pending work at once, whereas ComponentActivity's executor
     * waits for that view to draw.
     */
    public synchronized void viewCreated(View decorView) {
        viewReady = true;
        if (!destroyed) {
            Handler main = new Handler(Looper.getMainLooper());
            for (Runnable command : pending) {
                main.post(command);
            }
        }
        pending.clear();
    }

    public synchronized void activityDestroyed() {
        destroyed = true;
        pending.clear();
    }
}
