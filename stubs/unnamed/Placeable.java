// Stands in for Compose ui Placeable: its measured size (d, e) and the place it was given.
package unnamed;

public class Placeable {
    public int d;
    public int e;
    public int x;
    public int y;

    public Placeable(int width, int height) {
        this.d = width;
        this.e = height;
    }
}
