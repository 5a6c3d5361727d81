// Stands in for Compose SemanticsModifierNode (shouldMergeDescendantSemantics, applySemantics).
package unnamed;

public interface AttributeWriter {
    boolean isEnabled();

    void writeAttributes(AttributeSink sink);
}
