/*
 * Gives a second set of names to long values from PaletteTokens. Some names alias each other within
 * go, such as l to k, C to e, and J to I, which resolves to a.
 */
package unnamed;

public abstract class go {
    public static final long a = PaletteTokens.x;
    public static final long b = PaletteTokens.e;
    public static final long c = PaletteTokens.g;
    public static final long d = PaletteTokens.v;
    public static final long e = PaletteTokens.I;
    public static final long f = PaletteTokens.m;
    public static final long g = PaletteTokens.i;
    public static final long h = PaletteTokens.b;
    public static final long i = PaletteTokens.a;
    public static final long j = PaletteTokens.E;
    public static final long k = PaletteTokens.D;
    /**
     * Static fields start in textual order. A qualified read like go.k sees k's value only because
     * k is assigned above; a later field would read 0.
     */
    public static final long l = go.k;
    public static final long m = PaletteTokens.G;
    public static final long n = PaletteTokens.L;
    public static final long o = PaletteTokens.K;
    public static final long p = go.o;
    public static final long q = PaletteTokens.N;
    public static final long r = go.g;
    public static final long s = PaletteTokens.y;
    public static final long t = PaletteTokens.S;
    public static final long u = PaletteTokens.R;
    public static final long v = go.u;
    public static final long w = PaletteTokens.U;
    public static final long x = PaletteTokens.z;
    public static final long y = PaletteTokens.B;
    public static final long z = PaletteTokens.H;
    public static final long A = PaletteTokens.J;
    public static final long B = go.A;
    public static final long C = go.e;
    public static final long D = PaletteTokens.h;
    public static final long E = PaletteTokens.O;
    public static final long F = PaletteTokens.Q;
    public static final long G = go.F;
    public static final long H = PaletteTokens.P;
    public static final long I = go.a;
    /**
     * J reads I, which was just set from a, so the alias chain is fully resolved before J is
     * assigned.
     */
    public static final long J = go.I;
    public static final long K = PaletteTokens.u;
    public static final long L = PaletteTokens.t;
    public static final long M = PaletteTokens.s;
    public static final long N = PaletteTokens.w;
    public static final long O = PaletteTokens.j;
    public static final long P = PaletteTokens.r;
    public static final long Q = PaletteTokens.C;
    public static final long R = PaletteTokens.V;
    public static final long S = PaletteTokens.X;
    public static final long T = go.S;
    public static final long U = PaletteTokens.W;
}
