/*
 * The whole UI under the activity (kind 6) and the content blocks of its parts, one class chosen
 * by kind: 2 the themed content (first-frame gate, lock gate, wallpaper), 3 the routes above the
 * bottom bar, 1 the bar's items, 5 the lock screen, 0 a dialog's column, 7 and 8 the You screen's
 * dialogs, 10-18 the pages of the nine routes. The root keeps one NavController and one TestRunner
 * for the activity's composition and hands them to the blocks it makes.
 */
package unnamed;

import android.content.res.Configuration;

import com.raldevex.diagctrl.MainActivity;
import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.ui.nav.DeviceRoute;
import com.raldevex.diagctrl.ui.nav.QuickCheckRoute;
import com.raldevex.diagctrl.ui.nav.ReportRoute;
import com.raldevex.diagctrl.ui.nav.ReportsRoute;
import com.raldevex.diagctrl.ui.nav.SaveReportRoute;
import com.raldevex.diagctrl.ui.nav.SettingsRoute;
import com.raldevex.diagctrl.ui.nav.TestRoute;
import com.raldevex.diagctrl.ui.nav.TestsRoute;
import com.raldevex.diagctrl.ui.nav.YouRoute;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One instance does one job, picked by kind in invoke; copy hands the shared activity, container,
 * gate, nav, runner and unlockTick to each child block, so a block made before one of these is set
 * never sees it.
 */
public final class AppContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    // The route classes in the order of the page kinds 10-18.
    private static final Class[] routes = {TestsRoute.class, TestRoute.class, QuickCheckRoute.class, SaveReportRoute.class,
            ReportsRoute.class, ReportRoute.class, DeviceRoute.class, YouRoute.class, SettingsRoute.class};
    // The bottom bar: the top-level routes with their labels and icons.
    private static final Object[] barRoutes = {TestsRoute.INSTANCE, ReportsRoute.INSTANCE, DeviceRoute.INSTANCE, YouRoute.INSTANCE, SettingsRoute.INSTANCE};
    /**
     * Parallel to barRoutes: index i is the label of barRoutes[i], as barIcons[i] is its icon.
     */
    private static final int[] barLabels = {R.string.nav_tests, R.string.nav_reports, R.string.nav_device, R.string.nav_you, R.string.nav_settings};
    private static final ImageVector[] barIcons = new ImageVector[barRoutes.length];

    static {
        for (int i = 0; i < barRoutes.length; i++) {
            // Each icon is named from its route's string form, 24 by 24, with an empty path list.
            barIcons[i] = new ImageVector("Nav." + barRoutes[i], 24f, 24f, Collections.emptyList());
        }
    }

    /**
     * Fixed at construction; invoke switches on it, and any kind without its own case goes to
     * page.
     */
    public final byte kind;
    public MainActivity activity;
    public Controller container;
    public DrawGate gate;
    public NavController nav;
    public TestRunner runner;
    public MutableIntState unlockTick;
    /**
     * Set by page when the NavHost calls it with a back-stack entry; kinds 11 and 15 later read it
     * as their TestRoute or ReportRoute.
     */
    public Object route;
    /**
     * state and value are set by whoever makes kinds 0, 7 and 8; copy does not pass them on.
     */
    public MutableState state;
    public Object value;

    public AppContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Without a receiver, receiver is null; kinds 0, 2, 3, 5, 6, 7 and 8 use no receiver and
        // behave the same through either form.
        return invoke(null, composer, changed);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Composer $composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                Material.Column(Modifiers.padding(Modifiers.fillMaxWidth(pz0.a), 24f), null, null, (Function3<Object, Object, Object, Object>) value, $composer, 0);
                break;
            case 1:
                bottomBar((Scope) receiver, $composer);
                break;
            case 2:
                themed($composer);
                break;
            case 3:
                // The graph starts at the tests route; the bar is drawn after the host.
                Navigation.NavHost(nav, TestsRoute.INSTANCE, $composer, 0);
                long surface = Theme.colors($composer).p;
                // Full opacity when reduced transparency is on, else 0.8 of the surface color for
                // the bar's background.
                float alpha = Boolean.TRUE.equals(AppearanceSettings.islandReduceTransparency.getValue()) ? 1f : 0.8f;
                Modifier island = Modifiers.background(Modifiers.fillMaxWidth(pz0.a), Color.c(alpha, surface), Theme.shapes($composer).container);
                // copy(1) fills the row with the bar items.
                Material.Row(island, null, null, copy(1), $composer, 0);
                break;
            case 5:
                AppScreens.lockScreen(container, unlockTick, $composer, 0);
                break;
            case 6:
                root($composer);
                break;
            case 7:
                AppScreens.nameDialog(container, state, (ReportInfo) value, $composer, 0);
                break;
            case 8:
                AppScreens.deleteDialog(container, state, (Integer) value, $composer, 0);
                break;
            default:
                // Kinds 10 to 18, the pages.
                page(receiver, $composer);
                break;
        }
        return Unit.INSTANCE;
    }

    private void root(Composer $composer) {
        $composer.startRestartGroup(722069524);
        // The runner is made once per place in the composition, with the application context
        // rather than the activity, and reused on every recomposition.
        Object value = $composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = new TestRunner(activity.getApplicationContext(), (Scope) container.scope);
            $composer.updateRememberedValue(value);
        }
        runner = (TestRunner) value;
        Object value2 = $composer.rememberedValue();
        if (value2 == Composables.EMPTY) {
            // Starts at 0; themed reads it, so changing it re-runs the lock decision.
            value2 = SnapshotStateFactory.mutableIntStateOf(0);
            $composer.updateRememberedValue(value2);
        }
        unlockTick = (MutableIntState) value2;
        ScreenAction lockAgain = new ScreenAction((byte) 19);
        lockAgain.context = activity;
        lockAgain.tick = unlockTick;
        VarHandle.storeStoreFence();
        // Keyed on the activity, so the effect of kind 19 restarts only when the activity object
        // changes.
        Effects.DisposableEffect(activity, lockAgain, $composer, 0);
        Object value3 = $composer.rememberedValue();
        if (value3 == Composables.EMPTY) {
            NavController controller = new NavController(activity);
            // nav is set before the loop so every page made by copy(10 + i) carries this
            // controller; runner and unlockTick were set above for the same reason. Setting them
            // after the loop would leave the pages with stale values.
            nav = controller;
            for (int i = 0; i < routes.length; i++) {
                ModelFactory factory = new ModelFactory(controller.navigator, routes[i], Collections.emptyMap());
                factory.rootFactory = controller.navigator;
                // Page i is kind 10 + i, matching routes[i]; the group key is offset by i so each
                // page lambda has its own key.
                factory.cacheKey = new ComposableContent(-1142837413 + i, true, copy(10 + i));
                controller.addDestination(factory.build());
            }
            value3 = controller;
            $composer.updateRememberedValue(value3);
        }
        // On later recompositions the same controller comes back from the remembered slot.
        nav = (NavController) value3;
        // Night mode comes from the configuration's uiMode: UI_MODE_NIGHT_YES in the masked bits
        // picks the dark scheme, anything else the light one.
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        ColorScheme colors = night ? ColorScheme.dark() : ColorScheme.light();
        // The themed content is copy(2), which runs themed.
        Theme.Material(colors, new Typography(), new ThemeValues(), new ExtraColors(colors), ComposableLambdas.composableLambda(-1913275631, copy(2), $composer), $composer, 0);
        $composer.endRestartGroup();
    }

    /** Only the background until the settings have loaded; then the lock screen or the routes, over the wallpaper. */
    private void themed(Composer $composer) {
        Controller settings = (Controller) container.settings;
        Object loaded = Effects.collectAsState((MutableStateHolder) settings.cache, $composer).getValue();
        Object value = $composer.rememberedValue();
        if (value == Composables.EMPTY) {
            // hue starts at 0 and is remembered, so its value carries across recompositions.
            value = SnapshotStateFactory.stateOf(0f);
            $composer.updateRememberedValue(value);
        }
        SnapshotMutableState hue = (SnapshotMutableState) value;
        Modifier screen;
        if (Boolean.TRUE.equals(AppearanceSettings.pulseWallpaper.getValue())) {
            // The two branches use separate replaceable groups, so flipping the switch swaps their
            // slots instead of mixing them.
            $composer.startReplaceableGroup(-1585318702);
            // Keyed on the hue state object, so the pulse task is launched once while the switch
            // stays on.
            Effects.LaunchedEffect(hue, ScreenTasks.pulse(hue), $composer, 0);
            float h = (Float) hue.getValue();
            // The wallpaper color is rebuilt from the current hue on each recomposition, with
            // alpha 1.
            long color = ColorUtils.colorOf(HardwareChecks.rainbowHue(h, 5), HardwareChecks.rainbowHue(h, 3), HardwareChecks.rainbowHue(h, 1), 1f, null);
            screen = Modifiers.background(Modifiers.fillMaxSize(pz0.a), color, null);
        } else {
            $composer.startReplaceableGroup(-1585259040);
            screen = (Modifier) new ScreenContentLambda((byte) 23).invoke(Modifiers.fillMaxSize(pz0.a), $composer, 0);
        }
        $composer.endGroup(false);
        // The loaded flag: until it is TRUE only the background is drawn, so neither the lock
        // screen nor the routes show before the settings have loaded.
        if (!Boolean.TRUE.equals(loaded)) {
            $composer.startReplaceableGroup(-1585200471);
            Material.Spacer(screen, $composer, 0);
            $composer.endGroup(false);
            return;
        }
        // The gate is opened only while it is closed.
        if (!gate.isOpen()) {
            gate.open();
        }
        PinLockManager lock = (PinLockManager) container.appLock;
        // Only the read matters: it subscribes this group to the tick, so a change to it re-runs
        // the lock check below.
        unlockTick.getValue();
        // Locked when the lock is on and either no key is cached or the PIN has expired; with the
        // lock off nothing else is checked.
        boolean locked = lock.isLockEnabled() && (lock.cachedKey == null || lock.isPinExpired());
        $composer.startReplaceableGroup(locked ? -1585130117 : -1585096219);
        // Locked shows the lock screen (kind 5) padded by 24; unlocked shows the routes and bar
        // (kind 3).
        Material.Column(locked ? Modifiers.padding(screen, 24f) : screen, null, null, copy(locked ? 5 : 3), $composer, 0);
        $composer.endGroup(false);
    }

    private void bottomBar(Scope rowScope, Composer $composer) {
        List<SelectionItem> stack = nav.getBackStack();
        // The first back-stack entry's route counts as the selected one; an empty stack selects no
        // item.
        Object top = stack.isEmpty() ? null : stack.get(0).route;
        for (int i = 0; i < barRoutes.length; i++) {
            // A fresh action per item holds nav, the item's route and icon; it is passed twice to
            // Drawer.draw.
            ScreenAction open = new ScreenAction((byte) 1);
            open.nav = nav;
            open.route = barRoutes[i];
            open.icon = barIcons[i];
            VarHandle.storeStoreFence();
            // An item is shown selected when its route equals the selected route.
            Drawer.draw(rowScope, StringResources.stringResource(barLabels[i], $composer), barRoutes[i].equals(top), open, open, $composer, 0);
        }
    }

    /** A route's page: from the NavHost it opens the scrolling column, inside which it composes the screen. */
    private void page(Object receiver, Composer $composer) {
        // First call, from the NavHost with the entry: the route is kept and the scrolling column
        // opens with this same object as its content. Second call, from the column with its scope:
        // the screen of this kind is composed.
        if (receiver instanceof SelectionItem) {
            route = ((SelectionItem) receiver).route;
            // Height 0 then weight 1: the page's height comes from the weight, not from its
            // content.
            Modifier page = Modifiers.padding(Modifiers.weight(Modifiers.height(Modifiers.fillMaxWidth(pz0.a), 0f), 1f), 16f, 8f);
            Material.LazyColumn(page, this, $composer, 0);
            return;
        }
        ColumnScope column = (ColumnScope) receiver;
        switch (kind) {
            case 10:
                AppScreens.testsScreen(nav, runner, column, $composer, 0);
                break;
            case 11:
                AppScreens.testScreen(container, runner, (TestRoute) route, activity, column, $composer, 0);
                break;
            case 12:
                AppScreens.quickCheckScreen(nav, runner, column, $composer, 0);
                break;
            case 13:
                // Pages 13, 14 and 16 do not take the column scope.
                AppScreens.saveReportScreen(container, nav, runner, $composer, 0);
                break;
            case 14:
                AppScreens.reportsScreen(container, nav, $composer, 0);
                break;
            case 15:
                AppScreens.reportScreen(container, (ReportRoute) route, activity, column, $composer, 0);
                break;
            case 16:
                AppScreens.deviceScreen($composer, 0);
                break;
            case 17:
                AppScreens.youScreen(container, column, $composer, 0);
                break;
            default:
                AppScreens.settingsScreen(container, column, $composer, 0);
                break;
        }
    }

    private AppContent copy(int kind) {
        // Carries the shared fields but not route, state or value, which stay null in the copy.
        AppContent content = new AppContent((byte) kind);
        content.activity = activity;
        content.container = container;
        content.gate = gate;
        content.nav = nav;
        content.runner = runner;
        content.unlockTick = unlockTick;
        // Keeps the field stores from being reordered after the copy is returned and used.
        VarHandle.storeStoreFence();
        return content;
    }
}
