// Stands in for Compose ui ImeOptions (level = imeAction).
package unnamed;

public final class DeviceInfo {
    public boolean enabled;
    public int level;
}
