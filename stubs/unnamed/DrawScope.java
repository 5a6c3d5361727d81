// Stands in for Compose ui DrawScope: the canvas and size a draw block paints on.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    public Canvas canvas;
    public float width;
    public float height;
    public float density;

    public Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(color));
        return paint;
    }
}
