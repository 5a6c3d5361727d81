/*
 * Creates an int array as long as LayoutState.values(). Index 4 is set to 1 inside a try that
 * ignores NoSuchFieldError, and every other entry stays 0.
 */
package unnamed;

public abstract class LayoutStateMapping {
    public static final int[] stateIndex;

    static {
        int[] mapping = new int[LayoutState.values().length];
        try {
            LayoutState measuring = LayoutState.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        stateIndex = mapping;
    }
}
