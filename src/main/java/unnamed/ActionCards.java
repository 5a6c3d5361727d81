/* A card with icon, title, subtitle and optional trailing content; clickable when onClick is given. */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public abstract class ActionCards {
    public static final void ActionCard(String title, String subtitle, ImageVector icon, long tint, long unusedColor, boolean editable, Object modifier, Function0<Object> onClick, ComposableContent trailing, pd0 composer, int changed, int defaults) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1797231350);
        CardContent card = new CardContent((byte) 0);
        // The card's body row is built from title, subtitle, icon, tint and trailing, with false
        // as the fifth argument.
        card.first = StatusRows.body(title, subtitle, icon, tint, false, trailing);
        // Keeps the store to card.first from being reordered after the stores that follow, before
        // the card is handed on.
        VarHandle.storeStoreFence();
        // The card fills the width with padding, and onClick goes straight to it.
        Material.Card(Modifiers.padding(Modifiers.fillMaxWidth(pz0.a), 0f, 4f, 0f, 4f), onClick, card, $composer, 0);
        $composer.endRestartGroup();
    }
}
