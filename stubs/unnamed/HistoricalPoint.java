// Stands in for Compose ui HistoricalChange: an earlier position (packed Offset) and its time.
package unnamed;

public final class HistoricalPoint {
    public final long position;
    public final long uptime;

    public HistoricalPoint(long position, long uptime) {
        this.position = position;
        this.uptime = uptime;
    }
}
