// Stands in for Material3 MaterialTheme: the colour scheme, typography, shapes and the app's extra colours, read through their locals.
package unnamed;

public final class Theme {
    public static jo colors(Composer composer) {
        return (jo) composer.consume(lo.a);
    }

    public static r82 typography(Composer composer) {
        return (r82) composer.consume(t82.a);
    }

    public static ThemeValues shapes(Composer composer) {
        return (ThemeValues) composer.consume(TokenResolver.KEY);
    }

    public static ExtraColors extra(Composer composer) {
        return (ExtraColors) composer.consume(LocalExtraColors.local);
    }

    public static void Material(jo colors, r82 typography, ThemeValues shapes, ExtraColors extra, ComposableContent content, Composer composer, int changed) {
        n52 selection = new n52(colors.a, eo.c(0.4f, colors.a));
        Locals.provide(new Memoized[]{lo.a, t82.a, TokenResolver.KEY, LocalExtraColors.local, o52.a},
                new Object[]{colors, typography, shapes, extra, selection}, content, composer, 0);
    }
}
