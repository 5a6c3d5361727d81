/* Stand-in for navigation-compose's NavHost: composes the destination content of the top back-stack entry. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Navigation {
    private Navigation() {
    }

    public static void NavHost(NavController nav, Object startRoute, Composer $composer, int changed) {
        $composer.startRestartGroup(-1311521232);
        if (nav.getBackStack().isEmpty()) {
            nav.navigate(startRoute);
        }
        Effects.DisposableEffect(nav, (Function1<Object, DisposableEffectResult>) scope -> {
            BackDispatcher dispatcher = nav.activity.getBackDispatcher();
            dispatcher.addCallback(nav.back);
            return () -> dispatcher.removeCallback(nav.back);
        }, $composer, 0);
        SelectionItem top = nav.getCurrentEntry();
        // One group per entry: a popped entry's group is not visited again, so its state leaves with it.
        $composer.startReplaceableGroup(top.id.hashCode());
        ((ModelImpl) top.destination).cacheKey.invoke(top, $composer, 0);
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }
}
