/*
 * invoke reads the packed index range for startIndex from the pager layout, moves each end onto
 * the current page when it lies on another page, and returns the source value at one of the two
 * ends. An end equal to anchorIndex makes the other end win; otherwise the layout direction flags
 * decide.
 */
package unnamed;

/*
 * Picks the value at the start or the end of the page that holds startIndex,
 * clamped to the current page.
 */
public final class IndexedValueProducer implements Lambda {
    public ValueSource source;
    public IntState pageState;
    public int startIndex;
    public ScrollState scrollState;
    public int anchorIndex;

    @Override
    public final Object invoke() {
        ValueSource source = this.source;
        PagerLayout layout = (PagerLayout) source.layout;
        int startIndex = this.startIndex;
        int anchorIndex = this.anchorIndex;
        ScrollState scrollState = this.scrollState;
        int page = ((Number) pageState.getValue()).intValue();
        boolean reverseLayout = scrollState.reverseLayout;
        boolean isCrossed = scrollState.direction() == Direction.CROSSED;
        // The high 32 bits hold the first index and the low 32 bits the last; for example, start
        // 10 and end 19 are packed as (10 << 32) | 19.
        long pageRange = layout.pageRange(startIndex);
        Lookup lookup = layout.lookup;
        int emptyRange = PageRange.EMPTY;
        int startOfPage = (int) (pageRange >> 32);
        int pageCount = lookup.pageCount;
        if (lookup.pageOf(startOfPage) != page) {
            // A page at or beyond pageCount falls back to the last page, index pageCount - 1.
            if (page >= pageCount) {
                startOfPage = layout.pageStart(pageCount - 1);
            } else {
                startOfPage = layout.pageStart(page);
            }
        }
        int endOfPage = (int) (pageRange & 0xffffffffL);
        if (lookup.pageOf(endOfPage) != page) {
            if (page >= pageCount) {
                endOfPage = lookup.pageEnd(pageCount - 1, false);
            } else {
                endOfPage = lookup.pageEnd(page, false);
            }
        }
        // Example: with range 10..19 on the current page and anchorIndex 10, the value at 19 is
        // returned.
        if (startOfPage == anchorIndex) {
            return source.get(endOfPage);
        }
        if (endOfPage == anchorIndex) {
            return source.get(startOfPage);
        }
        // Reverse layout XOR crossed direction chooses the test. When it is true, the end wins
        // only when startIndex is past endOfPage; otherwise the end wins when startIndex is at or
        // past startOfPage.
        return source.get((reverseLayout ^ isCrossed ? startIndex > endOfPage : startIndex >= startOfPage) ? endOfPage : startOfPage);
    }
}
