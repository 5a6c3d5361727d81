/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives each named lifecycle event a fixed
 * number from 1 to 7, so code can switch on that number. The table length follows
 * Lifecycle.Event.values(), and any constant not listed keeps the default 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps lifecycle event ordinals to switch case indices
    public static final int[] eventIndex;

    static {
        int[] indices = new int[Lifecycle.Event.values().length];
        // Each store is guarded separately. If a constant is missing at runtime, only its entry
        // stays 0 and the static initializer still completes.
        try {
            indices[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        eventIndex = indices;
    }
}
