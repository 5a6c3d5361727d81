/* The dialog over the screen (back dismisses it) and the plain number format of the coverage line. */
package unnamed;

public abstract class Widgets {
    public static final void dialog(Lambda onDismiss, DialogProperties properties, ComposableContent content, Composer $composer, int changed) {
        Material.Dialog(onDismiss, properties, content, $composer, changed);
    }

    public static final String format(double value) {
        return MutationPolicy.formatDecimal(value, 0);
    }
}
