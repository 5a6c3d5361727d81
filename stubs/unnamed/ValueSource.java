// Stands in for Compose foundation SelectableInfo: its text layout and the anchor (line << 32 | offset) at an offset.
package unnamed;

public final class ValueSource {
    public Object layout;

    public Object get(int offset) {
        return Bounds.of(((PagerLayout) layout).lookup.pageOf(offset), offset);
    }
}
