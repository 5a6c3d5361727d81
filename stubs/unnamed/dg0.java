// Stands in for a modifier element a composed modifier adds, carrying a global key; views ignore it.
package unnamed;

public final class dg0 implements sz0 {
    public kj0 a;
}
