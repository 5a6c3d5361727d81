// Stands in for compose-ui's PopupPositionProvider.calculatePosition (sizes and offsets packed in longs).
package unnamed;

public interface d02 {
    long c(rk0 anchorBounds, long windowSize, qp0 layoutDirection, long popupContentSize);
}
