// Stands in for Compose foundation ScrollableNode: keeps the scroll settings (i1 replaces them).
package unnamed;

public final class ScrollableNode extends DelegatingNode {
    public r5 overscroll;
    public FlingBehavior fling;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollableState state;
    public BringIntoViewSpec bringIntoView;
    public boolean enabled;
    public boolean reverse;

    public ScrollableNode(r5 overscroll, FlingBehavior fling, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, BringIntoViewSpec bringIntoView, boolean enabled, boolean reverse) {
        i1(overscroll, fling, interactionSource, orientation, state, bringIntoView, enabled, reverse);
    }

    /**
     * Only stores the settings; Compose's ScrollableNode.update also refreshes its scrolling logic
     * and child nodes with them.
     */
    public void i1(r5 overscroll, FlingBehavior fling, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, BringIntoViewSpec bringIntoView, boolean enabled, boolean reverse) {
        this.overscroll = overscroll;
        this.fling = fling;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.bringIntoView = bringIntoView;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
