// Stands in for Compose ui ContentDataType.Text.
package unnamed;

public final class DeviceCatalog {
    public static final Object DEFAULT_ENTRY = "Text";
}
