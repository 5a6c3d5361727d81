// Stands in for the cached Outlined.Storefront icon (c), rememberUpdatedState (r) and Material3 CommonDecorationBox (a).
package unnamed;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

public final class vm1 {
    public static ImageVector c;

    public static ky1 r(Object value, pd0 composer) {
        Object state = composer.K();
        if (state == Composables.EMPTY) {
            state = SnapshotStateFactory.stateOf(value);
            composer.e0(state);
        }
        ((SnapshotMutableState) state).setValue(value);
        return (ky1) state;
    }

    // The container (border, background) and the inner text field, in a padded column.
    public static void a(String text, Function2<Object, Object, Object> innerTextField, w32 labelState, Object label, boolean singleLine, boolean enabled, InteractionSource interactionSource, PaddingValues padding, TextFieldColors colors, ComposableContent container, pd0 composer, int changed, int changed1) {
        // The label, its state, colours, interaction source and text are ignored here, unlike
        // Material3's CommonDecorationBox, which lays out and colours the label by them.
        Composer c = (Composer) composer;
        c.startReplaceableGroup(-1430294440);
        LinearLayout column = new LinearLayout(c.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        float density = c.getContext().getResources().getDisplayMetrics().density;
        column.setPaddingRelative(Math.round(padding.start * density), Math.round(padding.top * density),
                Math.round(padding.end * density), Math.round(padding.bottom * density));
        c.push(column, pz0.a);
        ((ComposableContent) container).invoke(c, 0);
        innerTextField.invoke(c, 0);
        c.pop();
        c.endGroup(false);
    }
}
