/* A one-way flag: the first frame may be drawn once the settings are loaded. */
package unnamed;

public final class DrawGate {
    private volatile boolean open;

    public void open() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }
}
