// Stands in for the cached Outlined.Share icon.
package unnamed;

public final class cm1 {
    public static ImageVector a;
}
