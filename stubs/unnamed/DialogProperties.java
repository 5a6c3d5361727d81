// Stands in for compose-ui DialogProperties (internal flags constructor); the stand-in's dialog always fills the screen.
package unnamed;

public final class DialogProperties {
    public final int flags;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;
    public final boolean windowLongerThanScreen;

    public DialogProperties(int flags, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, boolean windowLongerThanScreen) {
        this.flags = flags;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.windowLongerThanScreen = windowLongerThanScreen;
    }
}
