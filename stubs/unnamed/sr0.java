// Stands in for an unidentified Compose interface with a two-argument Boolean method.
package unnamed;

public interface sr0 {
    boolean f(Object a, Object b);
}
