// Stands in for Compose's SnapshotMutationPolicy: b is equivalent(a, b).
package unnamed;

public interface vu {
    boolean b(Object a, Object b);
}
