/*
 * The screens of the nine routes, the lock screen and the sections no first-commit piece covers
 * (hardware keys, tone, microphone level, NFC, torches, camera and GPS progress). Each screen is
 * composed into the scrolling column of its route's page; the states it keeps are remembered in
 * its group, and the parts that come and go sit in replaceable groups of their own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.nfc.NfcAdapter;
import android.os.Build;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;
import com.raldevex.diagctrl.ui.nav.QuickCheckRoute;
import com.raldevex.diagctrl.ui.nav.ReportRoute;
import com.raldevex.diagctrl.ui.nav.SaveReportRoute;
import com.raldevex.diagctrl.ui.nav.TestRoute;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppScreens {
    /**
     * One set of dialog properties, shared by both dialogs the You screen opens through dialog.
     */
    private static final DialogProperties DIALOG = new DialogProperties(229, false, false, false);

    /** The tests by group, each row with its latest result, and the full test. */
    public static final void testsScreen(NavController nav, TestRunner runner, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(-1398447214);
        ScreenAction openQuickCheck = new ScreenAction((byte) 0);
        openQuickCheck.nav = nav;
        openQuickCheck.route = QuickCheckRoute.INSTANCE;
        VarHandle.storeStoreFence();
        // The full-test button comes first and opens the quick-check route.
        Material.Button(openQuickCheck, Modifiers.padding(pz0.a, 0f, 8f), true, label(new ScreenContentLambda((byte) 17), null, false, $composer), $composer, 0);
        for (TestGroup group : TestGroup.values()) {
            // Groups come in enum order, keyed by ordinal, so each group's rows keep their own
            // slots.
            $composer.startReplaceableGroup(group.ordinal());
            CardComponents.sectionTitle(StringResources.stringResource(group.titleRes, $composer), null, $composer, 0);
            ResultsContent rows = new ResultsContent((byte) 3);
            rows.firstCapture = group;
            rows.secondCapture = nav;
            // The rows get the runner's results state, so each row follows the latest result.
            rows.thirdCapture = runner.results;
            VarHandle.storeStoreFence();
            rows.invoke(column, $composer, 0);
            $composer.endGroup(false);
        }
        $composer.endRestartGroup();
    }

    /** One check: its section, its progress and its result; the screen stays on and leaving stops the check. */
    public static final void testScreen(Controller container, TestRunner runner, TestRoute route, Activity activity, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(1116290237);
        Context context = (Context) $composer.consume(LocalContext.instance);
        // route.test holds the name of a TestCategory constant; valueOf throws
        // IllegalArgumentException for any other string.
        TestCategory category = TestCategory.valueOf(route.test);
        CardComponents.sectionTitle(context.getString(category.titleRes), null, $composer, 0);
        Material.Text(context.getString(category.descriptionRes), null, Theme.colors($composer).s, Theme.typography($composer).k, $composer, 0);
        // Starts null and is handed to the keep-on effect.
        SnapshotMutableState jobState = remembered($composer, null);
        ScreenAction keepOn = new ScreenAction((byte) 14);
        keepOn.view = $composer.getHost();
        keepOn.runner = runner;
        // The effect's route is the category only when TestCategories.all contains it and it is
        // not NFC; otherwise null is passed.
        keepOn.route = category != TestCategory.NFC && TestCategories.all.contains(category) ? category : null;
        keepOn.state = jobState;
        VarHandle.storeStoreFence();
        // Keyed on the category, so opening another test disposes this effect and starts a new
        // one.
        Effects.DisposableEffect(category, keepOn, $composer, 0);
        // Each category's section lives in a group keyed by its ordinal, so moving between tests
        // never reuses another section's remembered state.
        $composer.startReplaceableGroup(category.ordinal());
        switch (category) {
            // Categories without a case fall to default and show no extra section.
            case DISPLAY:
                DiagnosticScreens.displaySection(runner, $composer, 0);
                break;
            case TOUCH:
                DiagnosticScreens.touchSection(runner, $composer, 0);
                break;
            case MULTITOUCH:
                DiagnosticScreens.multiTouchSection(runner, $composer, 0);
                break;
            case BUTTONS:
                keysSection(runner, container, $composer, 0);
                break;
            case NFC:
                nfcSection(runner, activity, $composer, 0);
                break;
            case CAMERAS:
                cameraProgress(runner, $composer, 0);
                // The camera test shows both the probed cameras and one row per torch.
                flashRows(context, column, $composer, 0);
                break;
            case GPS:
                gpsProgress(runner, $composer, 0);
                break;
            case STORAGE:
                // Storage shows the runner's progress value as a bar.
                Material.LinearProgress((Float) runner.storageProgress.getValue(), Modifiers.fillMaxWidth(pz0.a), $composer, 0);
                break;
            case MICROPHONES:
                micLevelSection($composer, 0);
                break;
            case EARPIECE:
            case SPEAKER:
                // One button serves both; true selects the earpiece, false the speaker.
                toneButton(category == TestCategory.EARPIECE, $composer, 0);
                break;
            default:
                break;
        }
        $composer.endGroup(false);
        // The running text and spinner show only while the runner's current category is this one;
        // another running test leaves them hidden.
        if (runner.running.getValue() == category) {
            $composer.startReplaceableGroup(-1020347614);
            Material.Text(StringResources.stringResource(R.string.running, $composer), null, 0L, null, $composer, 0);
            Material.CircularProgress(null, $composer, 0);
            $composer.endGroup(false);
        } else {
            // The empty group keeps the group structure the same in both branches.
            $composer.startReplaceableGroup(-1020301228);
            $composer.endGroup(false);
        }
        // runner.results maps each category to its latest result; no entry shows the placeholder
        // content (kind 12), an entry shows its rows (kind 6).
        TestResult result = (TestResult) ((Map) runner.results.getValue()).get(category);
        if (result == null) {
            $composer.startReplaceableGroup(1548893367);
            new ScreenContentLambda((byte) 12).invoke(null, $composer, 0);
        } else {
            $composer.startReplaceableGroup(1548934210);
            new ScreenContentLambda((byte) 6).invoke(result, $composer, 0);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** Every automatic check in turn; the report can be saved once all have finished. */
    public static final void quickCheckScreen(NavController nav, TestRunner runner, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(-656104567);
        CardComponents.sectionTitle(StringResources.stringResource(R.string.full_test, $composer), null, $composer, 0);
        SnapshotMutableState jobState = remembered($composer, null);
        ScreenAction keepOn = new ScreenAction((byte) 14);
        keepOn.view = $composer.getHost();
        keepOn.runner = runner;
        // The same keep-on effect as a single test, with the quick-check route in place of a
        // category.
        keepOn.route = QuickCheckRoute.INSTANCE;
        keepOn.state = jobState;
        VarHandle.storeStoreFence();
        // Keyed on Unit, so it starts once when the screen enters and is disposed when it leaves.
        Effects.DisposableEffect(Unit.INSTANCE, keepOn, $composer, 0);
        // The cards get the runner with its results, running, finished and canRun states.
        ReportActionsLambda cards = new ReportActionsLambda((byte) 1);
        cards.scope = runner;
        cards.report = runner.results;
        cards.state = runner.running;
        cards.context = runner.finished;
        cards.controller = runner.canRun;
        VarHandle.storeStoreFence();
        cards.invoke(column, $composer, 0);
        // Done when nothing is running and finished holds every category of TestCategories.all;
        // extra entries do not matter. With every check but GPS finished, there is no save button
        // yet.
        boolean done = runner.running.getValue() == null && ((Set) runner.finished.getValue()).containsAll(TestCategories.all);
        if (done) {
            $composer.startReplaceableGroup(-1790183339);
            ScreenAction save = new ScreenAction((byte) 0);
            save.nav = nav;
            save.route = SaveReportRoute.INSTANCE;
            VarHandle.storeStoreFence();
            Material.Button(save, Modifiers.padding(pz0.a, 0f, 8f), true, label(new ScreenContentLambda((byte) 18), null, false, $composer), $composer, 0);
        } else {
            $composer.startReplaceableGroup(-1790112405);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** The notes of the new report and its save button. */
    public static final void saveReportScreen(Controller container, NavController nav, TestRunner runner, Composer $composer, int changed) {
        $composer.startRestartGroup(2047371932);
        Context context = (Context) $composer.consume(LocalContext.instance);
        // The settings are collected as state, so reportInfo is the current one each time this
        // composes.
        AppSettings settings = settings(container, $composer);
        // The notes start empty and stay in this screen's slot while it is shown.
        SnapshotMutableState notes = remembered($composer, "");
        // Kind 3 writes each edit into the notes state.
        ScreenAction edit = new ScreenAction((byte) 3);
        edit.state = notes;
        VarHandle.storeStoreFence();
        Material.OutlinedTextField((String) notes.getValue(), edit, Modifiers.fillMaxWidth(pz0.a), StringResources.stringResource(R.string.report_notes, $composer), false, false, 1, $composer, 0);
        ScreenAction save = new ScreenAction((byte) 5);
        save.container = container;
        save.nav = nav;
        save.runner = runner;
        save.context = context;
        save.state = notes;
        // The save action gets the typed notes and the names from the settings, along with the
        // container, nav, runner and context.
        save.value = settings.reportInfo;
        VarHandle.storeStoreFence();
        CardComponents.actionButton(StringResources.stringResource(R.string.save_report, $composer), save, true, $composer, 0, 0);
        $composer.endRestartGroup();
    }

    /** The saved reports, newest first; each opens its report. */
    public static final void reportsScreen(Controller container, NavController nav, Composer $composer, int changed) {
        $composer.startRestartGroup(-1189516043);
        Context context = (Context) $composer.consume(LocalContext.instance);
        ReportRepository repository = (ReportRepository) container.reports;
        // Shown in the order the repository holds them; nothing here sorts them.
        List reports = (List) Effects.collectAsState(repository.reports, $composer).getValue();
        // A spinner shows above the list while the repository syncs.
        if (Boolean.TRUE.equals(Effects.collectAsState(repository.syncing, $composer).getValue())) {
            $composer.startReplaceableGroup(-375118093);
            Material.CircularProgress(null, $composer, 0);
        } else {
            $composer.startReplaceableGroup(-375075911);
        }
        $composer.endGroup(false);
        for (Object item : reports) {
            Report report = (Report) item;
            // Each row's group key comes from its report's id, so rows keep their own slots as the
            // list changes.
            $composer.startReplaceableGroup(Long.hashCode(report.createdAt));
            ScreenAction open = new ScreenAction((byte) 0);
            open.nav = nav;
            // The route carries createdAt, which reportScreen matches against route.id.
            open.route = new ReportRoute(report.createdAt);
            VarHandle.storeStoreFence();
            // The summary joins the formatted time and the verdict with " · ".
            String summary = HardwareChecks.formatTimestamp(report.createdAt) + " · " + HardwareChecks.verdictSummary(context, report);
            StatusRows.row(report.deviceName, summary, null, 0L, 0L, false, null, open, null, $composer, 0, 0);
            $composer.endGroup(false);
        }
        $composer.endRestartGroup();
    }

    /** One saved report: its summary, its results and the export cards. */
    public static final void reportScreen(Controller container, ReportRoute route, Activity activity, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(-1557720614);
        Context context = (Context) $composer.consume(LocalContext.instance);
        Report report = null;
        // A linear scan; if ids repeat the last match wins, and no match leaves report null.
        for (Object item : (List) Effects.collectAsState(((ReportRepository) container.reports).reports, $composer).getValue()) {
            if (((Report) item).createdAt == route.id) {
                report = (Report) item;
            }
        }
        // The report scope is derived once from the composition's coroutine scope and kept in the
        // next slot.
        Object scope = Effects.rememberCoroutineScope($composer);
        Object value = $composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = ScreenTasks.reportScope((kotlinx.coroutines.CoroutineScope) scope);
            $composer.updateRememberedValue(value);
        }
        CoroutineScope reportScope = (CoroutineScope) value;
        if (report != null) {
            $composer.startReplaceableGroup(-1226316377);
            CardComponents.sectionTitle(report.deviceName, null, $composer, 0);
            TextStyle style = Theme.typography($composer).k;
            Material.Text(HardwareChecks.formatTimestamp(report.createdAt), null, 0L, style, $composer, 0);
            Material.Text(HardwareChecks.verdictSummary(context, report), null, 0L, style, $composer, 0);
            Material.Text(HardwareChecks.reportCounts(context, report), null, 0L, style, $composer, 0);
            // Sorted on a copy, so the report the repository holds keeps its own order; rows go by
            // the test's group, then by TestCategory declaration order.
            List<TestResult> results = new ArrayList<>(report.results);
            results.sort(Comparator.comparing((TestResult result) -> result.test.group).thenComparing(result -> result.test));
            for (TestResult result : results) {
                // Keyed by the test's ordinal so each result section keeps its own slots.
                $composer.startReplaceableGroup(result.test.ordinal());
                CardComponents.sectionTitle(context.getString(result.test.titleRes), null, $composer, 0);
                new ScreenContentLambda((byte) 6).invoke(result, $composer, 0);
                $composer.endGroup(false);
            }
            // The launcher asks for a new document of type application/pdf; its callback gets the
            // report scope, context and this report.
            ManagedActivityResultLauncher saveLauncher = ManagedActivityResultLauncher.remember(new ResultRegistry.CreateDocument("application/pdf"), new SavePdfCallback(reportScope, context, report), $composer, 0);
            // The export cards get the report scope, container.cache, the report, the activity and
            // the PDF launcher.
            ReportActionsLambda cards = new ReportActionsLambda((byte) 2);
            cards.scope = reportScope;
            cards.controller = container.cache;
            cards.report = report;
            cards.context = activity;
            cards.state = saveLauncher;
            VarHandle.storeStoreFence();
            cards.invoke(column, $composer, 0);
        } else {
            // With no matching report the screen stays empty.
            $composer.startReplaceableGroup(-1226264081);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    public static final void deviceScreen(Composer $composer, int changed) {
        $composer.startRestartGroup(-902613170);
        Context context = (Context) $composer.consume(LocalContext.instance);
        // The title joins manufacturer and model with a space, the same device name newReport
        // stores.
        CardComponents.sectionTitle(Build.MANUFACTURER + " " + Build.MODEL, null, $composer, 0);
        // deviceDetails runs again on every recomposition; nothing caches it.
        CardComponents.detailList(null, deviceDetails(context), null, $composer, 6, 4);
        $composer.endRestartGroup();
    }

    /** Who makes the reports (business, technician, contact) and deleting all reports, with their dialogs. */
    public static final void youScreen(Controller container, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(1679046405);
        AppSettings settings = settings(container, $composer);
        SnapshotMutableState reports = Effects.collectAsState(((ReportRepository) container.reports).reports, $composer);
        // null means no name dialog; otherwise it holds the string resource id of the field being
        // edited, which nameDialog reads.
        SnapshotMutableState editState = remembered($composer, null);
        // false means no delete dialog.
        SnapshotMutableState deleteState = remembered($composer, Boolean.FALSE);
        // Only one branch composes: an open name dialog wins over the delete dialog, and the cards
        // show only with both closed.
        if (editState.getValue() != null) {
            $composer.startReplaceableGroup(-1867016598);
            AppContent body = new AppContent((byte) 7);
            body.container = container;
            body.state = editState;
            body.value = settings.reportInfo;
            VarHandle.storeStoreFence();
            dialog(editState, null, body, $composer);
        } else if (Boolean.TRUE.equals(deleteState.getValue())) {
            $composer.startReplaceableGroup(-1866954270);
            AppContent body = new AppContent((byte) 8);
            body.container = container;
            body.state = deleteState;
            // The number of saved reports at this moment, for the dialog's plural text.
            body.value = ((List) reports.getValue()).size();
            VarHandle.storeStoreFence();
            dialog(deleteState, Boolean.FALSE, body, $composer);
        } else {
            $composer.startReplaceableGroup(-1866911446);
            ReportActionsLambda cards = new ReportActionsLambda((byte) 3);
            cards.scope = settings.reportInfo;
            // The cards get the names, the text for an unset name, both dialog states and the
            // reports.
            cards.context = StringResources.stringResource(R.string.not_set, $composer);
            cards.report = editState;
            cards.state = reports;
            cards.controller = deleteState;
            VarHandle.storeStoreFence();
            cards.invoke(column, $composer, 0);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** The edit dialog of one report name: its field, cancel and done. */
    static void nameDialog(Controller container, MutableState editState, ReportInfo info, Composer $composer, int changed) {
        // The state holds the field's resource id; its string is also the dialog title.
        int field = (Integer) editState.getValue();
        String title = StringResources.stringResource(field, $composer);
        CardComponents.sectionTitle(title, null, $composer, 0);
        // The draft starts from that field's stored name: business and technician by their ids,
        // any other id the contact name. It is remembered, so later changes to info do not reset
        // it while the dialog is open.
        SnapshotMutableState draft = remembered($composer, field == R.string.business ? info.businessName
                : field == R.string.technician ? info.technicianName : info.contactName);
        ScreenAction edit = new ScreenAction((byte) 3);
        edit.state = draft;
        ScreenAction cancel = new ScreenAction((byte) 2);
        cancel.state = editState;
        ScreenAction done = new ScreenAction((byte) 6);
        done.container = container;
        done.state = editState;
        // Done gets the draft and the edit state; cancel gets only the edit state.
        done.second = draft;
        VarHandle.storeStoreFence();
        Material.OutlinedTextField((String) draft.getValue(), edit, Modifiers.fillMaxWidth(pz0.a), title, true, false, 1, $composer, 0);
        CardComponents.actionRow(cancel, done, StringResources.stringResource(R.string.cancel, $composer), StringResources.stringResource(R.string.done, $composer), $composer, 0, 0);
    }

    /** The confirmation of deleting all reports. */
    static void deleteDialog(Controller container, MutableState deleteState, int count, Composer $composer, int changed) {
        Context context = (Context) $composer.consume(LocalContext.instance);
        CardComponents.sectionTitle(StringResources.stringResource(R.string.delete_all_reports, $composer), null, $composer, 0);
        // The plural form is picked by count and count is also the format argument, so 1 and 3 can
        // use different forms.
        Material.Text(context.getResources().getQuantityString(R.plurals.report_count, count, count), null, 0L, Theme.typography($composer).h, $composer, 0);
        ScreenAction cancel = new ScreenAction((byte) 2);
        cancel.state = deleteState;
        // Cancel sets the state to false, closing the dialog.
        cancel.value = Boolean.FALSE;
        ScreenAction delete = new ScreenAction((byte) 7);
        delete.container = container;
        delete.state = deleteState;
        VarHandle.storeStoreFence();
        CardComponents.actionRow(cancel, delete, StringResources.stringResource(R.string.cancel, $composer), StringResources.stringResource(R.string.delete_all_reports, $composer), $composer, 0, 0);
    }

    /** The appearance switches and the app lock's PIN. */
    public static final void settingsScreen(Controller container, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(-1333578201);
        // The appearance switches come first, then the lock section.
        new ScreenContentLambda((byte) 9).invoke(column, $composer, 0);
        CardComponents.sectionTitle(StringResources.stringResource(R.string.lock_title, $composer), null, $composer, 0);
        PinLockManager lock = (PinLockManager) container.appLock;
        // The PIN field starts empty on each visit to this screen.
        SnapshotMutableState pin = remembered($composer, "");
        ScreenAction edit = new ScreenAction((byte) 4);
        edit.state = pin;
        ScreenAction set = new ScreenAction((byte) 8);
        set.container = container;
        set.state = pin;
        VarHandle.storeStoreFence();
        Material.OutlinedTextField((String) pin.getValue(), edit, Modifiers.fillMaxWidth(pz0.a), StringResources.stringResource(R.string.lock_pin_hint, $composer), true, true, 8, $composer, 0);
        // A PIN of 6 or more characters enables set or change; "12345" leaves them disabled.
        boolean valid = ((String) pin.getValue()).length() >= 6;
        // With the lock on, change and remove show, and remove is enabled even with an empty
        // field; with it off only set shows. Change and set share one action.
        if (lock.isLockEnabled()) {
            $composer.startReplaceableGroup(-1024458049);
            CardComponents.actionButton(StringResources.stringResource(R.string.lock_change, $composer), set, valid, $composer, 0, 0);
            ScreenAction remove = new ScreenAction((byte) 9);
            remove.container = container;
            remove.state = pin;
            VarHandle.storeStoreFence();
            CardComponents.actionButton(StringResources.stringResource(R.string.lock_remove, $composer), remove, true, $composer, 0, 0);
        } else {
            $composer.startReplaceableGroup(-1024372771);
            CardComponents.actionButton(StringResources.stringResource(R.string.lock_set, $composer), set, valid, $composer, 0, 0);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** The PIN entry in front of the app: checks the PIN once it has its stored length, waits out lock-outs, resets on forgot. */
    public static final void lockScreen(Controller container, MutableIntState unlockTick, Composer $composer, int changed) {
        $composer.startRestartGroup(-1497702938);
        PinLockManager lock = (PinLockManager) container.appLock;
        Material.Text(StringResources.stringResource(R.string.lock_title, $composer), Modifiers.padding(pz0.a, 0f, 24f), 0L, Theme.typography($composer).f, $composer, 0);
        SnapshotMutableState pin = remembered($composer, "");
        SnapshotMutableState wrong = remembered($composer, Boolean.FALSE);
        SnapshotMutableState confirming = remembered($composer, Boolean.FALSE);
        Object value = $composer.rememberedValue();
        if (value == Composables.EMPTY) {
            // The lock-out left is read from the lock only when the screen first composes, into a
            // remembered long state that the countdown task receives.
            value = SnapshotStateFactory.mutableLongStateOf(lock.getLockoutRemaining());
            $composer.updateRememberedValue(value);
        }
        Queue remaining = (Queue) value;
        if (remaining.g() > 0) {
            $composer.startReplaceableGroup(-1340125013);
            // Keyed on TRUE, so the countdown task starts once when this branch enters.
            Effects.LaunchedEffect(Boolean.TRUE, ScreenTasks.lockoutCountdown(lock, remaining, wrong), $composer, 0);
            // The shown count is divided by 1000 and rounded up: 1500 gives 2, 1000 gives 1, 1
            // gives 1.
            Material.Text(StringResources.y(R.string.lock_wait, new Object[]{(remaining.g() + 999) / 1000}, $composer), null, 0L, null, $composer, 0);
        } else {
            $composer.startReplaceableGroup(-1340030555);
            // Entry gets the PIN, the wrong flag, the lock-out state and unlockTick, the counter
            // themed reads before choosing this screen.
            ScreenAction entry = new ScreenAction((byte) 11);
            entry.container = container;
            entry.state = pin;
            entry.second = wrong;
            entry.tick = unlockTick;
            entry.remaining = remaining;
            VarHandle.storeStoreFence();
            Material.OutlinedTextField((String) pin.getValue(), entry, Modifiers.fillMaxWidth(pz0.a), StringResources.stringResource(R.string.lock_pin_hint, $composer), true, true, 8, $composer, 0);
            // The wrong-PIN message shows while the wrong flag is TRUE.
            if (Boolean.TRUE.equals(wrong.getValue())) {
                Material.Text(StringResources.stringResource(R.string.lock_wrong, $composer), null, Theme.colors($composer).w, null, $composer, 0);
            }
        }
        $composer.endGroup(false);
        // While confirming, the forgot button shows its second label (kind 3) instead of kind 2,
        // and a cancel button appears.
        boolean confirm = Boolean.TRUE.equals(confirming.getValue());
        ScreenAction forgot = new ScreenAction((byte) 10);
        forgot.container = container;
        forgot.state = confirming;
        VarHandle.storeStoreFence();
        Material.TextButton(forgot, null, true, label(new ScreenContentLambda((byte) 2), new ScreenContentLambda((byte) 3), confirm, $composer), $composer, 0);
        if (confirm) {
            $composer.startReplaceableGroup(-1339806360);
            ScreenAction cancel = new ScreenAction((byte) 2);
            cancel.state = confirming;
            // Cancel only clears confirming.
            cancel.value = Boolean.FALSE;
            VarHandle.storeStoreFence();
            Material.TextButton(cancel, null, true, label(new ScreenContentLambda((byte) 4), null, false, $composer), $composer, 0);
        } else {
            $composer.startReplaceableGroup(-1339747594);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** The hardware-key test: the volume keys are taken from the system while it shows, and each press is listed. */
    public static final void keysSection(TestRunner vm, Controller container, Composer $composer, int changed) {
        $composer.startRestartGroup(369146917);
        Context context = (Context) $composer.consume(LocalContext.instance);
        VolumeKeyController keys = (VolumeKeyController) container.keyEvents;
        ScreenAction intercept = new ScreenAction((byte) 18);
        // Kind 18 gets the key controller; keyed on Unit, it starts when the section enters and is
        // disposed when it leaves.
        intercept.value = keys;
        VarHandle.storeStoreFence();
        Effects.DisposableEffect(Unit.INSTANCE, intercept, $composer, 0);
        // Key collection starts once, for the same lifetime.
        Effects.LaunchedEffect(Unit.INSTANCE, ScreenTasks.collectKeys(keys), $composer, 0);
        List pressed = (List) Effects.collectAsState(keys.state, $composer).getValue();
        // TreeSet sorts the key codes ascending and drops repeats, so the rows keep a fixed order.
        for (Integer code : new TreeSet<>(InterceptedKeys.codes)) {
            boolean done = pressed.contains(code);
            // A pressed key shows the ok text, any other the waiting text, with !done passed
            // alongside.
            StatusRows.row(KeyTestAction.keyLabel(context, code), context.getString(done ? R.string.v_ok : R.string.waiting), null, 0L, 0L, !done, null, null, null, $composer, 0, 0);
        }
        // The ok and problem buttons appear after the first press; both get the runner, context
        // and key controller.
        if (!pressed.isEmpty()) {
            $composer.startReplaceableGroup(-1566009771);
            KeyTestAction ok = new KeyTestAction((byte) 0);
            ok.model = vm;
            ok.context = context;
            ok.keys = keys;
            KeyTestAction problem = new KeyTestAction((byte) 1);
            problem.model = vm;
            problem.context = context;
            problem.keys = keys;
            VarHandle.storeStoreFence();
            CardComponents.actionRow(ok, problem, null, null, $composer, 0, 12);
        } else {
            $composer.startReplaceableGroup(-1565935653);
        }
        $composer.endGroup(false);
        $composer.endRestartGroup();
    }

    /** Plays the 1 kHz test tone on the earpiece or the speaker. */
    public static final void toneButton(boolean earpiece, Composer $composer, int changed) {
        $composer.startRestartGroup(-209446393);
        Object scope = Effects.rememberCoroutineScope($composer);
        // The button is disabled while busy is TRUE.
        SnapshotMutableState busy = remembered($composer, Boolean.FALSE);
        ScreenAction play = new ScreenAction((byte) 12);
        play.value = scope;
        play.context = (Context) $composer.consume(LocalContext.instance);
        // Boxed to a Boolean in route; true is the earpiece.
        play.route = earpiece;
        play.state = busy;
        VarHandle.storeStoreFence();
        CardComponents.actionButton(StringResources.stringResource(R.string.play_tone, $composer), play, !Boolean.TRUE.equals(busy.getValue()), $composer, 0, 0);
        $composer.endRestartGroup();
    }

    /** Records 3 s from the microphone and shows the level as it comes. */
    public static final void micLevelSection(Composer $composer, int changed) {
        $composer.startRestartGroup(1936735412);
        Object scope = Effects.rememberCoroutineScope($composer);
        // level starts as the Integer 0 and must keep holding an Integer, since the bar casts it.
        SnapshotMutableState level = remembered($composer, 0);
        SnapshotMutableState busy = remembered($composer, Boolean.FALSE);
        ScreenAction record = new ScreenAction((byte) 13);
        record.value = scope;
        record.state = level;
        record.second = busy;
        VarHandle.storeStoreFence();
        CardComponents.actionButton(StringResources.stringResource(R.string.record_level, $composer), record, !Boolean.TRUE.equals(busy.getValue()), $composer, 0, 0);
        // Level is read on a 0 to 100 scale: 45 gives a bar of 0.45.
        Material.LinearProgress((Integer) level.getValue() / 100f, Modifiers.fillMaxWidth(pz0.a), $composer, 0);
        $composer.endRestartGroup();
    }

    /** The NFC check with reader mode on: a tag read while the screen shows runs the check again. */
    public static final void nfcSection(TestRunner runner, Activity activity, Composer $composer, int changed) {
        $composer.startRestartGroup(-1120766150);
        Context context = (Context) $composer.consume(LocalContext.instance);
        // getDefaultAdapter returns null on a device without NFC; the reader effect gets the
        // adapter as it is.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        SnapshotMutableState tagRead = remembered($composer, Boolean.FALSE);
        SnapshotMutableState result = remembered($composer, null);
        ScreenAction reader = new ScreenAction((byte) 15);
        reader.context = activity;
        reader.value = adapter;
        reader.state = tagRead;
        ScreenAction record = new ScreenAction((byte) 16);
        record.runner = runner;
        record.state = result;
        VarHandle.storeStoreFence();
        // Keyed on the adapter, so the reader effect is set up once for it and disposed on
        // leaving.
        Effects.DisposableEffect(adapter, reader, $composer, 0);
        // Keyed on the tag flag's value, so the task restarts each time that value changes.
        Effects.LaunchedEffect(tagRead.getValue(), new DiagCoroutine(null, tagRead, result, context), $composer, 0);
        // Keyed on the result's value, so each new result disposes the record effect and runs it
        // again with the runner.
        Effects.DisposableEffect(result.getValue(), record, $composer, 0);
        $composer.endRestartGroup();
    }

    /** One row per torch: tap to switch it; every torch goes off when the screen is left. */
    public static final void flashRows(Context context, ColumnScope column, Composer $composer, int changed) {
        $composer.startRestartGroup(-1474985309);
        Object value = $composer.rememberedValue();
        // The torch list is built once per composition of this section.
        if (value == Composables.EMPTY) {
            List<String> ids = new ArrayList<>();
            // A missing camera service gives an empty list.
            CameraManager cameras = context.getSystemService(CameraManager.class);
            try {
                for (String id : cameras != null ? cameras.getCameraIdList() : new String[0]) {
                    // A null FLASH_INFO_AVAILABLE counts as no torch.
                    if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        ids.add(id);
                    }
                }
            } catch (Exception e) {
                // Any exception stops the scan; ids found before it are kept.
                ResultUtils.g(e);
            }
            value = ids;
            $composer.updateRememberedValue(value);
        }
        List flashIds = (List) value;
        Object value2 = $composer.rememberedValue();
        if (value2 == Composables.EMPTY) {
            // One remembered state list for the rows, kept across recompositions.
            value2 = SnapshotStateFactory.mutableStateListOf();
            $composer.updateRememberedValue(value2);
        }
        ResultsContent rows = new ResultsContent((byte) 2);
        rows.firstCapture = value2;
        rows.secondCapture = flashIds;
        rows.thirdCapture = context;
        DispatchRunnable torchesOff = new DispatchRunnable((byte) 3);
        // torchesOff gets the ids and context; the cleanup effect runs it.
        torchesOff.target = flashIds;
        torchesOff.argument = context;
        ScreenAction cleanup = new ScreenAction((byte) 17);
        cleanup.value = torchesOff;
        VarHandle.storeStoreFence();
        rows.invoke(column, $composer, 0);
        // Keyed on Unit, so the cleanup is registered once for the section's lifetime.
        Effects.DisposableEffect(Unit.INSTANCE, cleanup, $composer, 0);
        $composer.endRestartGroup();
    }

    /** The cameras the camera check has probed so far. */
    public static final void cameraProgress(TestRunner runner, Composer $composer, int changed) {
        $composer.startRestartGroup(-1993412617);
        // Iterates the runner's list as it stands at this composition.
        for (Object option : runner.cameraOptions) {
            Material.Text(((CameraEntry) option).getFirst(), null, 0L, Theme.typography($composer).k, $composer, 0);
        }
        $composer.endRestartGroup();
    }

    /** The satellites of the running GPS check. */
    public static final void gpsProgress(TestRunner runner, Composer $composer, int changed) {
        $composer.startRestartGroup(-317254990);
        GnssSnapshot snapshot = (GnssSnapshot) runner.gnss.getValue();
        // Nothing shows until the runner has a GNSS snapshot.
        if (snapshot != null) {
            Context context = (Context) $composer.consume(LocalContext.instance);
            List<Detail> details = new ArrayList<>();
            // Two rows, satellites in view then used, as decimal strings.
            details.add(new Detail(context.getString(R.string.v_sats_in_view), String.valueOf(snapshot.getSatsInView())));
            details.add(new Detail(context.getString(R.string.v_sats_used), String.valueOf(snapshot.getSatsUsed())));
            CardComponents.detailList(null, details, null, $composer, 6, 4);
        }
        $composer.endRestartGroup();
    }

    /** Display, refresh rate, memory and storage of this device; a value that cannot be read is left out. */
    public static List<Detail> deviceDetails(Context context) {
        List<Detail> details = new ArrayList<>();
        // Rows keep this order; each missing value drops only its own row.
        addDetail(details, context, R.string.d_display, Delay.displaySize(context));
        addDetail(details, context, R.string.d_refresh, Delay.refreshRate(context));
        addDetail(details, context, R.string.d_ram, Delay.describeTotalRam(context));
        addDetail(details, context, R.string.d_storage, StorageInfo.formatStorage(context));
        return details;
    }

    private static void addDetail(List<Detail> details, Context context, int label, String value) {
        // A null value leaves no row; an empty string still gets one.
        if (value != null) {
            details.add(new Detail(context.getString(label), value));
        }
    }

    /** A report of the current results, made now on this device, with the names from the settings. */
    public static Report newReport(Context context, TestRunner runner, ReportInfo info, String notes) {
        String version;
        try {
            // versionName can itself be null, and then appVersion is null and left out when saved.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version instead of failing.
            version = "";
        }
        // The map's values are copied into a new list in the map's iteration order, so the report
        // does not hold the runner's collection.
        List<TestResult> results = new ArrayList<>(((Map<TestCategory, TestResult>) runner.results.getValue()).values());
        // The three names fill header, testerName and footerNote in that order; the device name
        // matches the Device screen's title.
        return new Report(System.currentTimeMillis(), Build.MANUFACTURER + " " + Build.MODEL, deviceDetails(context), results,
                info.businessName, info.technicianName, info.contactName, notes, version);
    }

    private static AppSettings settings(Controller container, Composer $composer) {
        // The settings controller keeps the current AppSettings in its reports field.
        return (AppSettings) Effects.collectAsState((MutableStateHolder) ((Controller) container.settings).reports, $composer).getValue();
    }

    private static SnapshotMutableState remembered(Composer $composer, Object initial) {
        // Remembered slots are positional, so calls must keep the same order on every composition;
        // initial is used only when the slot is first filled.
        Object value = $composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = SnapshotStateFactory.stateOf(initial);
            $composer.updateRememberedValue(value);
        }
        return (SnapshotMutableState) value;
    }

    /** A button label: the first content, or the second while otherShown. */
    private static ComposableContent label(Function3<Object, Object, Object, Object> shown, Function3<Object, Object, Object, Object> other, boolean otherShown, Composer $composer) {
        // Kind 7 gets both contents and the flag.
        CardContent content = new CardContent((byte) 7);
        content.first = shown;
        content.second = other;
        content.flag = otherShown;
        VarHandle.storeStoreFence();
        return ComposableLambdas.composableLambda(-1767254118, content, $composer);
    }

    /** A dialog over the screen; back or its cancel sets state to closed. */
    private static void dialog(MutableState state, Object closed, AppContent body, Composer $composer) {
        // close sets state to closed: null for the name dialog, FALSE for the delete one.
        ScreenAction close = new ScreenAction((byte) 2);
        close.state = state;
        close.value = closed;
        // The frame (kind 0) lays the body out in a padded full-width column.
        AppContent frame = new AppContent((byte) 0);
        frame.value = body;
        VarHandle.storeStoreFence();
        Widgets.dialog(close, DIALOG, ComposableLambdas.composableLambda(-1929146414, frame, $composer), $composer, 0);
    }
}
