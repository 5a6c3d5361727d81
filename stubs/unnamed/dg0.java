// Stands in for a modifier element a composed modifier adds, carrying a global key; views ignore it.
package unnamed;

public final class dg0 implements Modifier {
    public kj0 a;
}
