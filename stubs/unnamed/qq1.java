// Stands in for Compose foundation ScrollableNode: keeps the scroll settings (i1 replaces them).
package unnamed;

public final class qq1 extends uz {
    public r5 overscroll;
    public ry fling;
    public c11 interactionSource;
    public u91 orientation;
    public rq1 state;
    public az1 bringIntoView;
    public boolean enabled;
    public boolean reverse;

    public qq1(r5 overscroll, ry fling, c11 interactionSource, u91 orientation, rq1 state, az1 bringIntoView, boolean enabled, boolean reverse) {
        i1(overscroll, fling, interactionSource, orientation, state, bringIntoView, enabled, reverse);
    }

    public void i1(r5 overscroll, ry fling, c11 interactionSource, u91 orientation, rq1 state, az1 bringIntoView, boolean enabled, boolean reverse) {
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
