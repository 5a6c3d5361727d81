// Stands in for Compose ui PointerId (boxed), equal by value.
package unnamed;

public final class PointerId {
    public long a;

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerId && ((PointerId) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
