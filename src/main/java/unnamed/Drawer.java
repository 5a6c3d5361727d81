/* A bottom-bar item: the icon placeholder and the label, marked when selected; a click calls onClick. */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Drawer {
    /**
     * Runs as a restart group. When endRestartGroup returns an updater, the same five arguments
     * are stored in a DeferredCall and set as its block.
     */
    public static final void draw(Scope rowScope, String label, boolean selected, Lambda onClick, Supplier icon, Composer $composer, int changed) {
        $composer.startRestartGroup(-1853268771);
        CardContent item = new CardContent((byte) 8);
        item.title = label;
        item.icon = icon.get();
        item.flag = selected;
        // The fence keeps the writes to the item's fields from being reordered after the later
        // stores that hand the item on to Column.
        VarHandle.storeStoreFence();
        // Width 0 with weight 1 gives each item an equal share of the row's width. Padding and the
        // click handler wrap it, so the whole padded cell takes the tap.
        Modifier modifier = Modifiers.clickable(Modifiers.padding(Modifiers.weight(Modifiers.width(pz0.a, 0f), 1f), 0f, 8f), onClick);
        Material.Column(modifier, null, new HorizontalAlignment(0f), item, $composer, 0);
        ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            DeferredCall deferredCall = new DeferredCall();
            deferredCall.scope = rowScope;
            deferredCall.tag = label;
            deferredCall.enabled = selected;
            deferredCall.callback = onClick;
            deferredCall.provider = icon;
            VarHandle.storeStoreFence();
            endRestartGroup.block = deferredCall;
        }
    }
}
