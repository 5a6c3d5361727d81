// Draws the touch check's 10 × 12 grid (kind 20): covered cells filled green, the others outlined grey on black.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import kotlin.jvm.functions.Function1;

public final class EventEffectLambda implements Function1<Object, Object> {
    public final byte kind;
    public TouchGrid data;

    public EventEffectLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Each cell's size is the draw area divided by COLUMNS or ROWS. Cells are indexed row by row,
     * so row 2, column 3 is index 2 * COLUMNS + 3.
     */
    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        Canvas canvas = scope.canvas;
        float cellWidth = scope.width / TouchGrid.COLUMNS;
        float cellHeight = scope.height / TouchGrid.ROWS;
        // The paints are built anew on every draw, and kind plays no part here.
        Paint covered = new Paint();
        covered.setColor(0xFF2E7D32);
        Paint open = new Paint();
        open.setColor(Color.GRAY);
        open.setStyle(Paint.Style.STROKE);
        // The outline is scope.density pixels wide.
        open.setStrokeWidth(scope.density);
        // Black fills the area first. Open cells are only stroked, so black shows inside their
        // grey outline.
        canvas.drawColor(Color.BLACK);
        for (int row = 0; row < TouchGrid.ROWS; row++) {
            for (int column = 0; column < TouchGrid.COLUMNS; column++) {
                float left = column * cellWidth;
                float top = row * cellHeight;
                // Each cell's fill or outline comes from its index in data.
                boolean done = data.isCovered(row * TouchGrid.COLUMNS + column);
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, done ? covered : open);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
