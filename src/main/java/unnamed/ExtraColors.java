/* The app's extra palette, read through LocalExtraColors.local: the accent ("Cancel" labels), muted
 * text and torch-off tint, and warning text. */
package unnamed;

public final class ExtraColors {
    public final long accent;
    public final long muted;
    public final long warning;

    public ExtraColors(ColorScheme scheme) {
        this.accent = scheme.a;
        this.muted = scheme.s;
        this.warning = scheme.w;
    }
}
