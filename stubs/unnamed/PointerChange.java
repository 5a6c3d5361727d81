// Stands in for Compose ui PointerInputChange: one pointer of a MotionEvent (a = id, d = pressed, c = position, i = type).
package unnamed;

import java.util.List;

public final class PointerChange implements SelectionHandle {
    public long a;
    public boolean d;
    public long c;
    public int i;
    public boolean previousPressed;
    public long previousPosition;
    public long uptime;
    public long downTime;
    public boolean consumed;
    public List<HistoricalPoint> history;

    public void a() {
        consumed = true;
    }

    public long getId() {
        return a;
    }

    public boolean getPressed() {
        return d;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public long getPosition() {
        return c;
    }

    public long getPreviousPosition() {
        return previousPosition;
    }

    public long getUptime() {
        return uptime;
    }

    public long getDownTime() {
        return downTime;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /**
     * Gives null until history is set, where Compose's historical is a non-null list that is empty
     * when there are no samples.
     */
    public List<HistoricalPoint> historical() {
        return history;
    }
}
