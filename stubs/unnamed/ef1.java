// Stands in for Compose ui PointerId (boxed), equal by value.
package unnamed;

public final class ef1 {
    public long a;

    @Override
    public boolean equals(Object other) {
        return other instanceof ef1 && ((ef1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
