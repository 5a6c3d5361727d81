/*
 * Builds a table indexed by mt0 ordinal that gives each named lifecycle event a fixed number from
 * 1 to 7, so code can switch on that number. The table length follows mt0.values(), and any
 * constant not listed keeps the default 0.
 */
package unnamed;

public abstract class LifecycleEventMapping {
    // Maps lifecycle event ordinals to switch case indices
    public static final int[] eventIndex;

    static {
        int[] indices = new int[mt0.values().length];
        // Each store is guarded separately. If a constant is missing at runtime, only its entry
        // stays 0 and the static initializer still completes.
        try {
            indices[mt0.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[mt0.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        eventIndex = indices;
    }
}
