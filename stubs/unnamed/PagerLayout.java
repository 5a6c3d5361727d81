// Stands in for Compose ui TextLayoutResult over an android.text.Layout.
package unnamed;

import android.text.Layout;

import java.text.BreakIterator;

public final class PagerLayout {
    public final Layout textLayout;
    public final Lookup lookup;

    public PagerLayout(Layout textLayout) {
        this.textLayout = textLayout;
        this.lookup = new Lookup(textLayout);
    }

    public long pageRange(int offset) {
        String text = textLayout.getText().toString();
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.min(Math.max(offset, 0), text.length());
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(Math.min(at, Math.max(text.length() - 1, 0)));
        return Bounds.of(Math.max(start, 0), end == BreakIterator.DONE ? text.length() : end);
    }

    public int pageStart(int line) {
        return textLayout.getLineStart(line);
    }
}
