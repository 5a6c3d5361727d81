// Stands in for Compose ui IntrinsicMeasureScope.
package unnamed;

public interface ol0 extends d00 {
    qp0 getLayoutDirection();
}
