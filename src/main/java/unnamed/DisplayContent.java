// The display check's dialog content: the colour of the current step over the whole screen, then "Done"
// on black; a tap moves on, a tap on the last step closes the test.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

public final class DisplayContent implements Function2<Object, Object, Object> {
    public int stepCount;
    public MutableIntState counter;
    public BooleanState confirmed;

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int step = counter.getValue();
        boolean last = step >= stepCount - 1;
        long color = last ? Color.b : ((Color) DiagnosticScreens.diagnosticSteps.get(step)).a;
        LinearLayout surface = new LinearLayout(composer.getContext());
        surface.setGravity(Gravity.CENTER);
        Modifier modifier = Modifiers.background(Modifiers.fillMaxSize(pz0.a), color, null);
        composer.push(surface, Modifiers.clickable(modifier, () -> {
            if (counter.getValue() < stepCount - 1) {
                counter.setValue(counter.getValue() + 1);
            } else {
                counter.setValue(-1);
                confirmed.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }));
        if (last) {
            new ScreenContentLambda((byte) 8).invoke(null, composer, 0);
        }
        composer.pop();
        return kotlin.Unit.INSTANCE;
    }
}
