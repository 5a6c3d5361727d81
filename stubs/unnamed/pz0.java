// Stands in for Compose's Modifier.Companion, the empty modifier.
package unnamed;

public final class pz0 implements Modifier {
    public static final pz0 a = new pz0();
}
