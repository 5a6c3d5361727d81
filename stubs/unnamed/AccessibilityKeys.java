// Stands in for Compose SemanticsProperties keys used by the text-field semantics node.
package unnamed;

public final class AccessibilityKeys {
    public static final AccessibilityKey TOKEN = new AccessibilityKey("InputText");
    public static final AccessibilityKey USER_ID = new AccessibilityKey("EditableText");
    public static final AccessibilityKey LIFETIME = new AccessibilityKey("TextSelectionRange");
    public static final AccessibilityKey CATALOG_ENTRY = new AccessibilityKey("ContentDataType");
    public static final AccessibilityKey AUTOFILL = new AccessibilityKey("FillableData");
    public static final AccessibilityKey UNLOCKED = new AccessibilityKey("Disabled");
    public static final AccessibilityKey LOCKED = new AccessibilityKey("IsEditable");
    public static final AccessibilityKey LEVEL = new AccessibilityKey("ImeAction");
    static final AccessibilityKey CONTENT_TYPE = new AccessibilityKey("ContentType");
}
