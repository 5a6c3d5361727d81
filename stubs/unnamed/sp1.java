// Stands in for an unidentified constant read into an unused local.
package unnamed;

public final class sp1 {
    public static final Object a = new Object();
}
