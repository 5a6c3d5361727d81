// Stands in for Compose SemanticsActions keys used by the text-field semantics node.
package unnamed;

public final class EventKeys {
    public static final AccessibilityKey QUERY = new AccessibilityKey("OnFillData");
    public static final AccessibilityKey SET_VALUE = new AccessibilityKey("SetText");
    public static final AccessibilityKey INSERT_VALUE = new AccessibilityKey("InsertTextAtCursor");
    public static final AccessibilityKey PERFORM_ACTION = new AccessibilityKey("SetSelection");
    public static final AccessibilityKey LEVEL_ACTION = new AccessibilityKey("PerformImeAction");
    public static final AccessibilityKey CLICK = new AccessibilityKey("OnClick");
    public static final AccessibilityKey LONG_CLICK = new AccessibilityKey("OnLongClick");
    public static final AccessibilityKey COPY = new AccessibilityKey("CopyText");
    public static final AccessibilityKey CUT = new AccessibilityKey("CutText");
    public static final AccessibilityKey PASTE = new AccessibilityKey("PasteText");
    /**
     * Package-private here, though Compose's SemanticsActions.GetTextLayoutResult is public.
     */
    static final AccessibilityKey TEXT_LAYOUT = new AccessibilityKey("GetTextLayoutResult");
}
