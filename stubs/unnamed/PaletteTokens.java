// Stands in for Material3 PaletteTokens: fixed tonal palette colours (packed, argb << 32).
package unnamed;

public final class PaletteTokens {
    public static final long a = 0xFF000000L << 32;
    public static final long b = 0xFF1C1B1FL << 32;
    public static final long e = 0xFF313033L << 32;
    public static final long g = 0xFF484649L << 32;
    public static final long h = 0xFF605D62L << 32;
    public static final long i = 0xFF787579L << 32;
    public static final long j = 0xFF939094L << 32;
    public static final long m = 0xFFAEAAAEL << 32;
    public static final long r = 0xFFC9C5CAL << 32;
    public static final long s = 0xFFE6E1E5L << 32;
    public static final long t = 0xFFF4EFF4L << 32;
    public static final long u = 0xFFFFFBFEL << 32;
    public static final long v = 0xFFFFFFFFL << 32;
    public static final long w = 0xFF49454FL << 32;
    public static final long x = 0xFF79747EL << 32;
    public static final long y = 0xFFCAC4D0L << 32;
    public static final long z = 0xFFE7E0ECL << 32;
    public static final long B = 0xFF21005DL << 32;
    public static final long C = 0xFF381E72L << 32;
    public static final long D = 0xFF4F378BL << 32;
    public static final long E = 0xFF6750A4L << 32;
    public static final long G = 0xFF7F67BEL << 32;
    public static final long H = 0xFFD0BCFFL << 32;
    public static final long I = 0xFFEADDFFL << 32;
    public static final long J = 0xFF1D192BL << 32;
    public static final long K = 0xFF332D41L << 32;
    public static final long L = 0xFF625B71L << 32;
    public static final long N = 0xFFCCC2DCL << 32;
    public static final long O = 0xFFE8DEF8L << 32;
    public static final long P = 0xFF31111DL << 32;
    public static final long Q = 0xFF7D5260L << 32;
    public static final long R = 0xFFEFB8C8L << 32;
    public static final long S = 0xFFFFD8E4L << 32;
    public static final long U = 0xFF410E0BL << 32;
    public static final long V = 0xFFB3261EL << 32;
    public static final long W = 0xFFF2B8B5L << 32;
    public static final long X = 0xFFF9DEDCL << 32;
}
