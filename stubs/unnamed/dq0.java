// Stands in for compose-ui's LayoutNode.LayoutState.
package unnamed;

public enum dq0 {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
