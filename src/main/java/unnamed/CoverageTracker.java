// The touch check's coverage record as the touch section builds it, with its down, move and up updaters.
package unnamed;

public final class CoverageTracker extends TouchGrid {
    public CoverageUpdater onDown;
    public CoverageUpdater onMove;
    public CoverageUpdater onUp;
}
