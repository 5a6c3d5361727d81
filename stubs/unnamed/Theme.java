// Stands in for Material3 MaterialTheme: the colour scheme, typography, shapes and the app's extra colours, read through their locals.
package unnamed;

public final class Theme {
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(lo.a);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.a);
    }

    public static ThemeValues shapes(Composer composer) {
        return (ThemeValues) composer.consume(TokenResolver.KEY);
    }

    public static ExtraColors extra(Composer composer) {
        return (ExtraColors) composer.consume(LocalExtraColors.local);
    }

    public static void Material(ColorScheme colors, Typography typography, ThemeValues shapes, ExtraColors extra, ComposableContent content, Composer composer, int changed) {
        TextSelectionColors selection = new TextSelectionColors(colors.a, Color.c(0.4f, colors.a));
        // Unlike Material3, no indication is provided and the content gets no default body text
        // style.
        Locals.provide(new Memoized[]{lo.a, LocalTypography.a, TokenResolver.KEY, LocalExtraColors.local, LocalTextSelectionColors.a},
                new Object[]{colors, typography, shapes, extra, selection}, content, composer, 0);
    }
}
