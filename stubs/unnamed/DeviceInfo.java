// Stands in for Compose ui ImeOptions (level = imeAction, keyboardType = keyboardType).
package unnamed;

public final class DeviceInfo {
    public boolean enabled;
    public int level;
    public int keyboardType;
}
