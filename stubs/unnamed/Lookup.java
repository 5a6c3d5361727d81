// Stands in for Compose ui MultiParagraph: line count, line of an offset and line end.
package unnamed;

import android.text.Layout;

public final class Lookup {
    public final int pageCount;
    private final Layout layout;

    public Lookup(Layout layout) {
        this.layout = layout;
        this.pageCount = layout.getLineCount();
    }

    public int pageOf(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int pageEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
