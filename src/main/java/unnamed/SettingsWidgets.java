/* A settings row: title, subtitle and a switch whose change is handed to onCheckedChange. */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SettingsWidgets {
    public static final void switchRow(String title, String subtitle, boolean checked, Object modifier, EventChannel onCheckedChange, pd0 composer, int changed, int defaults) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-263409474);
        // CardContent kind 5 holds the row's parts: the texts made from title and subtitle, the
        // checked state in flag and the callback in second.
        CardContent row = new CardContent((byte) 5);
        row.first = CardContent.texts(title, subtitle, false);
        row.flag = checked;
        row.second = onCheckedChange;
        // The fence keeps the field writes above ordered before later stores, so they come first
        // when row is handed to Material.Row.
        VarHandle.storeStoreFence();
        // The row fills the available width.
        Material.Row(Modifiers.padding(Modifiers.fillMaxWidth(pz0.a), 0f, 8f), null, new VerticalAlignment(0f), row, $composer, 0);
        $composer.endRestartGroup();
    }
}
