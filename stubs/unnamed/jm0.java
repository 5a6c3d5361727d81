// Stands in for the holder of the dg0 element's key.
package unnamed;

public abstract class jm0 {
    public static final kj0 a = new kj0();
}
