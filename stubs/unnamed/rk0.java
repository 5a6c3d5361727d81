// Stands in for Compose's IntRect.
package unnamed;

public final class rk0 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public rk0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
