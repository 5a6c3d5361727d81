// Stands in for compose-ui's PopupPositionProvider.calculatePosition (sizes and offsets packed in longs).
package unnamed;

public interface d02 {
    long c(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
