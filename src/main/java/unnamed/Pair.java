/*
 * Holds two immutable values; the constructors that take fewer than two fill each missing value
 * with MutationPolicy.PolicyTen.
 */
package unnamed;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair() {
        this(MutationPolicy.PolicyTen, MutationPolicy.PolicyTen);
    }

    public Pair(Object o) {
        this(o, MutationPolicy.PolicyTen);
    }
}
