// Stands in for foundation-layout Box(modifier) / Spacer(modifier): a plain view with the modifier.
package unnamed;

public final class ii {
    public static void a(Modifier modifier, pd0 composer, int changed) {
        Material.Spacer(modifier, (Composer) composer, changed);
    }
}
