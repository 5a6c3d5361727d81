// Stands in for Compose's rememberComposableLambda (C) and requireLayoutNode (G) under short names.
package unnamed;

import android.view.View;

public abstract class aq {
    public static ComposableContent C(int key, Object block, pd0 composer) {
        return ComposableLambdas.composableLambda(key, block, (Composer) composer);
    }

    public static LayoutNode G(Object node) {
        Composer composer = Composer.current;
        boolean rtl = composer != null && composer.getHost().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return new LayoutNode(rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }
}
