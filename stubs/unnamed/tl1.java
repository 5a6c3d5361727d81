// Stands in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle (markAsUrgent = a).
package unnamed;

public interface tl1 {
    void a();

    void cancel();
}
