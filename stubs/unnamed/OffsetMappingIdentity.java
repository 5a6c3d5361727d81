// Stands in for Compose ui OffsetMapping.Identity.
package unnamed;

public final class OffsetMappingIdentity {
    public static final Object a = new Object();
}
