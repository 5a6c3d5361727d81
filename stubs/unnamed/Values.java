// Stands in for Compose's updateChangedFlags: the stand-in never skips, so flags pass unchanged.
package unnamed;

public abstract class Values {
    public static int of(int flags) {
        return flags;
    }
}
