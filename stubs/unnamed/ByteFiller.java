// Stands in for kotlin.random.Random seen through nextBytes(buf, 0, length).
package unnamed;

public abstract class ByteFiller {
    public abstract void fill(byte[] buf, int length);
}
