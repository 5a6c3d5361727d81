// Stands in for Compose foundation AnchoredDraggableState's holder (c.i = the offset); also CacheBucket's owner type.
package unnamed;

public class Owner {
    public AnchorState c = new AnchorState();
}
