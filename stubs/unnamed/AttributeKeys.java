// Stands in for Compose semantics setContentType (applyMode) and getTextLayoutResult (apply).
package unnamed;

public final class AttributeKeys {
    public static void applyMode(AttributeSink sink, Object contentType) {
        sink.put(AccessibilityKeys.CONTENT_TYPE, contentType);
    }

    public static void apply(AttributeSink sink, Provider provider) {
        sink.put(EventKeys.TEXT_LAYOUT, new Entry(null, provider));
    }
}
