// Stands in for the text-field background drawWithCache block (merged lambda, kind 11): fills the shape.
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class va1 implements Function1<Object, Object> {
    public final byte kind;
    public Object e;
    public l32 f;

    public va1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        Paint paint = draw.paint(f.invoke());
        float radius = ((Shape) e).cornerRadiusPx(draw.width, draw.height, draw.density);
        draw.canvas.drawRoundRect(0f, 0f, draw.width, draw.height, radius, radius, paint);
        return Unit.INSTANCE;
    }
}
