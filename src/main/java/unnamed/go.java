/*
 * Gives a second set of names to long values from fb1. Some names alias each other within go, such
 * as l to k, C to e, and J to I, which resolves to a.
 */
package unnamed;

public abstract class go {
    public static final long a = fb1.x;
    public static final long b = fb1.e;
    public static final long c = fb1.g;
    public static final long d = fb1.v;
    public static final long e = fb1.I;
    public static final long f = fb1.m;
    public static final long g = fb1.i;
    public static final long h = fb1.b;
    public static final long i = fb1.a;
    public static final long j = fb1.E;
    public static final long k = fb1.D;
    /**
     * Static fields start in textual order. A qualified read like go.k sees k's value only because
     * k is assigned above; a later field would read 0.
     */
    public static final long l = go.k;
    public static final long m = fb1.G;
    public static final long n = fb1.L;
    public static final long o = fb1.K;
    public static final long p = go.o;
    public static final long q = fb1.N;
    public static final long r = go.g;
    public static final long s = fb1.y;
    public static final long t = fb1.S;
    public static final long u = fb1.R;
    public static final long v = go.u;
    public static final long w = fb1.U;
    public static final long x = fb1.z;
    public static final long y = fb1.B;
    public static final long z = fb1.H;
    public static final long A = fb1.J;
    public static final long B = go.A;
    public static final long C = go.e;
    public static final long D = fb1.h;
    public static final long E = fb1.O;
    public static final long F = fb1.Q;
    public static final long G = go.F;
    public static final long H = fb1.P;
    public static final long I = go.a;
    /**
     * J reads I, which was just set from a, so the alias chain is fully resolved before J is
     * assigned.
     */
    public static final long J = go.I;
    public static final long K = fb1.u;
    public static final long L = fb1.t;
    public static final long M = fb1.s;
    public static final long N = fb1.w;
    public static final long O = fb1.j;
    public static final long P = fb1.r;
    public static final long Q = fb1.C;
    public static final long R = fb1.V;
    public static final long S = fb1.X;
    public static final long T = go.S;
    public static final long U = fb1.W;
}
