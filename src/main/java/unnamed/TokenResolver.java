/*
 * Maps a Slot to a value from the ThemeValues provided under KEY, wrapping some theme entries in
 * Spacing. resolve must run where KEY supplies a ThemeValues, because it casts whatever
 * composer.consume returns.
 */
package unnamed;

public abstract class TokenResolver {
    public static final ProvidableKey KEY = new ProvidableKey(new KeyFactory((byte) 14));

    public static final ResolvedValue resolve(Slot slot, Composer composer) {
        ThemeValues theme = (ThemeValues) composer.consume(KEY);
        // Dispatch is on the ordinal, so reordering the Slot constants changes which value each
        // slot gets. Slots 6 and 13 return fixed values that ignore the theme.
        switch (slot.ordinal()) {
            case 0:
                return theme.highlight;
            case 1:
                return theme.secondary;
            case 14:
                return theme.background;
            case 2:
                return theme.tertiary;
            case 3:
                return toSpacing(theme.secondary);
            case 4:
                return theme.surface;
            case 5:
                return toSpacing(theme.surface);
            case 10:
                return Spacing.of(theme.container, null, Defaults.DEFAULT_DIMENSION, Defaults.DEFAULT_DIMENSION, null, 9);
            case 11:
                return toSpacing(theme.container);
            case 12:
                return theme.onSurface;
            case 13:
                return DeviceStatus.DEFAULT;
            case 6:
                return Empty.INSTANCE;
            case 7:
                return theme.container;
            case 8:
                return Spacing.of(theme.container, Defaults.DEFAULT_DIMENSION, null, null, Defaults.DEFAULT_DIMENSION, 6);
            case 9:
                return theme.border;
            default:
                // An ordinal with no case goes to unreachable; the null after it is returned only
                // if that call comes back.
                IllegalStateChecks.unreachable();
                return null;
        }
    }

    /**
     * Wraps the given spacing with DEFAULT_DIMENSION in the last two dimension positions; slots 3,
     * 5 and 11 share this form.
     */
    public static Spacing toSpacing(Spacing spacing) {
        return Spacing.of(spacing, null, null, Defaults.DEFAULT_DIMENSION, Defaults.DEFAULT_DIMENSION, 3);
    }
}
