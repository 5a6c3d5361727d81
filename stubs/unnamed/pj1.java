// Stands in for a four-float Compose value whose parts are all unspecified (NaN).
package unnamed;

public final class pj1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public pj1(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
