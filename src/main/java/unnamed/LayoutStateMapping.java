/*
 * Creates an int array as long as dq0.values(). Index 4 is set to 1 inside a try that ignores
 * NoSuchFieldError, and every other entry stays 0.
 */
package unnamed;

public abstract class LayoutStateMapping {
    public static final int[] stateIndex;

    static {
        int[] mapping = new int[dq0.values().length];
        try {
            dq0 measuring = dq0.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        stateIndex = mapping;
    }
}
