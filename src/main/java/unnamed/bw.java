/* The app's extra palette, read through a62.a: j the accent ("Cancel" labels), k muted text and torch-off tint, r warning text. */
package unnamed;

public final class bw {
    public final long j;
    public final long k;
    public final long r;

    public bw(jo scheme) {
        this.j = scheme.a;
        this.k = scheme.s;
        this.r = scheme.w;
    }
}
