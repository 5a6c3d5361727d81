// An immutable set of covered touch-grid cells (0..127); ZERO is the empty set.
package unnamed;

/**
 * Cells 0–63 live in low and cells 64–127 in high. Cell 70, for example, is bit 6 of high.
 */
public final class HapticEngine {
    public static final HapticEngine ZERO = new HapticEngine(0L, 0L);

    private final long low;
    private final long high;

    private HapticEngine(long low, long high) {
        this.low = low;
        this.high = high;
    }

    public boolean contains(int cell) {
        return cell < 64 ? (low & (1L << cell)) != 0 : (high & (1L << (cell - 64))) != 0;
    }

    /**
     * Returns a new set and leaves this one unchanged. Adding a cell already present gives an
     * equal set.
     */
    public HapticEngine with(int cell) {
        return cell < 64 ? new HapticEngine(low | (1L << cell), high) : new HapticEngine(low, high | (1L << (cell - 64)));
    }

    public int size() {
        return Long.bitCount(low) + Long.bitCount(high);
    }
}
