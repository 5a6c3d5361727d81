/* A list row: icon, title, subtitle and trailing content; clickable when onClick is given, muted when flagged. */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public abstract class StatusRows {
    public static final void row(String title, String subtitle, ImageVector icon, long tint, long unusedColor, boolean muted, Object modifier, Function0<Object> onClick, ComposableContent trailing, pd0 composer, int changed, int defaults) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1616640112);
        Modifier rowModifier = Modifiers.padding(Modifiers.fillMaxWidth(pz0.a), 16f, 8f);
        if (onClick != null) {
            rowModifier = Modifiers.clickable(rowModifier, onClick);
        }
        Material.Row(rowModifier, null, new VerticalAlignment(0f), body(title, subtitle, icon, tint, muted, trailing), $composer, 0);
        $composer.endRestartGroup();
    }

    /** The row's content, also the body of an action card. */
    static CardContent body(String title, String subtitle, ImageVector icon, long tint, boolean muted, ComposableContent trailing) {
        CardContent row = new CardContent((byte) 1);
        row.icon = icon;
        row.tint = tint;
        row.trailing = trailing;
        row.first = CardContent.texts(title, subtitle, muted);
        VarHandle.storeStoreFence();
        return row;
    }
}
