// Stands in for Compose ui OffsetMapping.Identity.
package unnamed;

public final class l71 {
    public static final Object a = new Object();
}
