// Stands in for Material3 LocalColorScheme (a) and ColorScheme.fromToken (c).
package unnamed;

public final class lo {
    public static final Memoized a = Memo.remember(ColorScheme::light);

    public static long c(ColorScheme scheme, ColorSchemeKeyTokens token) {
        switch (token.role) {
            case 'p':
                return scheme.a;
            case 'w':
                return scheme.w;
            case 's':
                return scheme.s;
            case 'A':
                return scheme.A;
            // Other roles all give q; Material3 maps each token.
            default:
                return scheme.q;
        }
    }
}
