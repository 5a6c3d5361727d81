// Stands in for the cached AutoMirrored.Outlined.ShortText icon.
package unnamed;

public final class gm1 {
    public static ImageVector a;
}
