// Draws the multi-touch points (kind 21): a filled circle in its own colour at each live finger.
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.functions.Function1;

/**
 * kind is stored but invoke doesn't read it. e must be set before the first draw.
 */
public final class TouchPointsDrawer implements Function1<Object, Object> {
    private static final int[] COLORS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA,
            0xFF00ACC1, 0xFFFB8C00, 0xFFD81B60, 0xFF7CB342, 0xFF5E35B1};

    public final byte kind;
    public SnapshotStateList e;

    public TouchPointsDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Draws from a copy of the list taken at this moment.
        Object[] points = e.toArray();
        for (int i = 0; i < points.length; i++) {
            // Each entry is a Long packing x's float bits in the high 32 bits and y's in the low
            // 32.
            long offset = (Long) points[i];
            // Colours follow list position and cycle every ten, so fingers 1 and 11 share a
            // colour.
            paint.setColor(COLORS[i % COLORS.length]);
            // Every point is drawn with a radius of 40 canvas units.
            scope.canvas.drawCircle(Float.intBitsToFloat((int) (offset >>> 32)), Float.intBitsToFloat((int) offset), 40f, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
