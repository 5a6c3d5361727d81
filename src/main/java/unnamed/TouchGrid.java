// The touch check's record of touched screen cells on a 10 × 12 grid; a new cell recomposes the screen.
package unnamed;

public abstract class TouchGrid {
    public static final int COLUMNS = 10;
    public static final int ROWS = 12;

    public CoverageRange range;

    public int size() {
        return range.cells.size();
    }

    public boolean isCovered(int cell) {
        return range.cells.contains(cell);
    }

    // Marks the cell under (x, y) of a width × height surface.
    public void mark(float x, float y, int width, int height) {
        if (width <= 0 || height <= 0 || x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int cell = (int) (y * ROWS / height) * COLUMNS + (int) (x * COLUMNS / width);
        synchronized (this) {
            if (range.cells.contains(cell)) {
                return;
            }
            range.cells = range.cells.with(cell);
        }
        ComposeHostView.invalidateAll();
    }
}
