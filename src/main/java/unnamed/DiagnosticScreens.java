/*
 * Draws three diagnostic cards on a composition runtime: displaySection steps through colour
 * screens, touchSection measures how much of the screen was touched, and multiTouchSection records
 * the most pointers seen at once. Each section keeps its state in remembered slots that are filled
 * only while the slot still holds the EMPTY sentinel, so the state survives recomposition. A
 * Boolean state decides whether diagSection opens a dialog with the test content. The buttons
 * under each card change that state or the counters through remembered action objects. The result
 * lines shown afterwards come from multiTouchDetail and coverageDetail.
 */
package unnamed;

import android.content.Context;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Composable sections for the display, touch and multi-touch checks.
 */
public abstract class DiagnosticScreens {

    // Colors shown one after another during the display check
    public static final List diagnosticSteps;

    static {
        int i = DisplayMode.count;
        // Seven modes in play order: five named display modes, then two fixed colours.
        // displaySection counts one step more than this list holds, so its total is 8.
        diagnosticSteps = ListUtils.listOf(new DisplayMode[]{
            DisplayMode.create(DisplayMode.SRGB),
            DisplayMode.create(DisplayMode.WIDE),
            DisplayMode.create(DisplayMode.NATIVE),
            DisplayMode.create(DisplayMode.HDR),
            DisplayMode.create(DisplayMode.AUTO),
            DisplayMode.create(ColorUtils.color(4286611584L)),
            DisplayMode.create(ColorUtils.color(4280295456L))
        });
    }

    public static final void displaySection(ModifierChain modifier, Composer $composer, int changed) {
        // getClass forces a NullPointerException at once when modifier is null, before any group
        // is started; the other sections and diagSection do the same with their first argument.
        modifier.getClass();
        $composer.startRestartGroup(-2028869204);
        // The dirty mask is the caller's flags plus 4 when the composer reports modifier as
        // changed, or 2 when it does not. The body runs only when shouldExecute allows; otherwise
        // the whole group is skipped.
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The Android Context is read from the composition locals and feeds the display-size,
            // refresh-rate and string lookups below.
            Context context = (Context) $composer.consume(LocalContext.instance);

            // Shared state
            Object value = $composer.rememberedValue();
            // Each rememberedValue call reads the next slot in order, so the sequence of reads
            // must be the same on every pass. A slot that still holds EMPTY has never been filled.
            Sentinel empty = Composables.EMPTY;
            if (value == empty) {
                // -1 marks the colour run as not started; any value of 0 or above opens the test
                // dialog below.
                value = new MutableIntState(-1);
                $composer.updateRememberedValue(value);
            }
            MutableIntState counter = (MutableIntState) value;
            Object value2 = $composer.rememberedValue();
            if (value2 == empty) {
                // While this is true, the card shows the confirm question instead of the start
                // prompt.
                value2 = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value2);
            }
            BooleanState confirmed = (BooleanState) value2;

            // One more than the number of modes: 7 modes give a total of 8, which is handed to the
            // dialog content as its step count.
            int total = diagnosticSteps.size() + 1;
            Object value3 = $composer.rememberedValue();
            // The details are built only once for this slot, so display size and refresh rate are
            // looked up on the first pass and kept after that.
            if (value3 == empty) {
                String display = Delay.displaySize(context);
                // An entry is null when its lookup returned null, and that null stays in the array
                // passed to toList.
                Detail displayDetail = display != null
                        ? new Detail(Objects.requireNonNull(context.getString(R.string.d_display)), display)
                        : null;
                String refresh = Delay.refreshRate(context);
                value3 = ArrayOpsKt.toList(new Detail[]{displayDetail,
                        refresh != null ? new Detail(Objects.requireNonNull(context.getString(R.string.d_refresh)), refresh)
                        : null});
                $composer.updateRememberedValue(value3);
            }
            List detailList = (List) value3;

            CardComponents.detailList(null, detailList, null, $composer, 6, 4);

            // The dialog is shown only while counter is non-negative, so the starting value of -1
            // keeps it closed.
            if (counter.getValue() >= 0) {
                $composer.startReplaceableGroup(1032856944);
                Object value4 = $composer.rememberedValue();
                if (value4 == empty) {
                    // A remembered action built once as variant 5, capturing counter and
                    // confirmed; it is handed to diagSection as its onClick.
                    TouchLambdaHolder touchLambdaHolder = new TouchLambdaHolder((byte) 5);
                    touchLambdaHolder.captured0 = counter;
                    touchLambdaHolder.captured1 = confirmed;
                    // The store-store fence makes the captured fields visible before the holder is
                    // published to the slot table.
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(touchLambdaHolder);
                    value4 = touchLambdaHolder;
                }
                // This holder is not remembered: a fresh one is made on every pass, so it always
                // carries the current step count and states.
                DisplayContent displayContent = new DisplayContent();
                displayContent.stepCount = total;
                displayContent.counter = counter;
                displayContent.confirmed = confirmed;
                VarHandle.storeStoreFence();
                // Flags 438 with no default bits mean diagSection uses the enabled value true
                // given here.
                diagSection((Lambda) value4, true, ComposableLambdas.composableLambda(-1312068152, displayContent, $composer), $composer, 438, 0);
                $composer.endGroup(false);
            } else {
                // The empty group on this branch keeps group positions matched whether or not the
                // dialog is present.
                $composer.startReplaceableGroup(1033539254);
                $composer.endGroup(false);
            }

            // Before confirmation, the card shows the how-to text and a start button.
            if (!((Boolean) confirmed.getValue())) {
                $composer.startReplaceableGroup(1033559311);
                CardComponents.sectionTitle(StringResources.stringResource(R.string.display_how, $composer), null, $composer, 0);
                String startLabel = StringResources.stringResource(R.string.display_start, $composer);
                Object value5 = $composer.rememberedValue();
                if (value5 == empty) {
                    // Variant 0 captures only counter and backs the start button; it is built
                    // once.
                    CounterAction counterAction = new CounterAction((byte) 0);
                    counterAction.counter = counter;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(counterAction);
                    value5 = counterAction;
                }
                CardComponents.actionButton(startLabel, (Lambda) value5, false, $composer, 48, 4);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1033707894);
                CardComponents.sectionTitle(StringResources.stringResource(R.string.ask_display, $composer), null, $composer, 0);
                // The action is rebuilt when the low dirty bits are exactly 4, meaning modifier
                // was reported as changed, or when detailList is a different instance.
                boolean changed3 = (($dirty & 14) == 4) | $composer.changedInstance(detailList);
                Object value6 = $composer.rememberedValue();
                if (changed3 || value6 == empty) {
                    // Variant 0 goes to the first button of the row, labelled display_ok; variant
                    // 1 below goes to the second, labelled display_problem. Both capture modifier
                    // and the details.
                    ConfirmAction confirmAction = new ConfirmAction((byte) 0);
                    confirmAction.modifier = modifier;
                    confirmAction.steps = detailList;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(confirmAction);
                    value6 = confirmAction;
                }
                boolean changed4 = (($dirty & 14) == 4) | $composer.changedInstance(detailList);
                Object value7 = $composer.rememberedValue();
                if (changed4 || value7 == empty) {
                    ConfirmAction confirmAction2 = new ConfirmAction((byte) 1);
                    confirmAction2.modifier = modifier;
                    confirmAction2.steps = detailList;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(confirmAction2);
                    value7 = confirmAction2;
                }
                String stringX = StringResources.stringResource(R.string.display_ok, $composer);
                String x2 = StringResources.stringResource(R.string.display_problem, $composer);
                Lambda lambda = (Lambda) value6;
                CardComponents.actionRow(lambda, (Lambda) value7, stringX, x2, $composer, 0, 0);
                String startLabel2 = StringResources.stringResource(R.string.display_again, $composer);
                Object value8 = $composer.rememberedValue();
                if (value8 == empty) {
                    // Variant 1 of the counter action backs the display_again button and again
                    // captures only counter.
                    CounterAction counterAction2 = new CounterAction((byte) 1);
                    counterAction2.counter = counter;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(counterAction2);
                    value8 = counterAction2;
                }
                CardComponents.actionButton(startLabel2, (Lambda) value8, false, $composer, 48, 4);
                $composer.endGroup(false);
            }
        } else {
            // Nothing has changed, so the composer skips the whole group and keeps its previous
            // output.
            $composer.skipToGroupEnd();
        }
        // A non-null updater means this scope can be restarted; its block, variant 12, composes
        // this section again with the same modifier.
        ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdateLambda scopeUpdateLambda = new ScopeUpdateLambda((byte) 12);
            scopeUpdateLambda.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = scopeUpdateLambda;
        }
    }

    /**
     * Shows the content in a dialog.
     * When bit 2 of the defaults is set, enabled falls back to false.
     *
     * @param onClick Lambda handed to the dialog
     * @param enabled Whether section is enabled
     * @param content Content composable
     */
    public static final void diagSection(Lambda onClick, boolean enabled, ComposableContent content, Composer $composer, int changed, int changed1) {
        onClick.getClass();
        $composer.startRestartGroup(-803834893);
        // Bit 2 of changed1 says that enabled was left at its default.
        int $dirty1 = changed1 & 2;
        int $dirty;
        if ($dirty1 != 0) {
            // When the default is in use, bits 48 mark enabled as needing no comparison.
            $dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            // Otherwise, when the caller set neither of bits 48, the composer compares enabled: 32
            // when it changed, 16 when it is equal.
            $dirty = ($composer.changed(enabled) ? 32 : 16) | changed;
        } else {
            $dirty = changed;
        }
        // The second argument is false only when the bits under mask 147 come to exactly 146.
        // Example: displaySection passes 438; touchSection and multiTouchSection pass 390 with
        // default bit 2, which becomes 438 after adding 48. In both cases 438 & 147 = 146.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if ($dirty1 != 0) {
                enabled = false;
            }

            DialogProperties properties = new DialogProperties(229, false, false, false);
            // ButtonAction variant 0 captures enabled, onClick and content, so the dialog body can
            // read all three.
            ButtonAction buttonAction = new ButtonAction((byte) 0);
            buttonAction.enabled = enabled;
            buttonAction.onClick = onClick;
            buttonAction.content = content;
            VarHandle.storeStoreFence();
            // onClick goes to the dialog itself as well as into its body.
            Widgets.dialog(onClick, properties, ComposableLambdas.composableLambda(268301578, buttonAction, $composer), $composer, 438);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps every argument, with changed narrowed to a short and
            // changed1 to a byte; the values used here, 438 and 2, fit both ranges.
            SectionLambda sectionLambda = new SectionLambda((byte) 0);
            sectionLambda.onClick = onClick;
            sectionLambda.enabled = enabled;
            sectionLambda.content = content;
            sectionLambda.changedFlags = (short) changed;
            sectionLambda.defaults = (byte) changed1;
            VarHandle.storeStoreFence();
            endRestartGroup.block = sectionLambda;
        }
    }

    public static final void multiTouchSection(ModifierChain modifier, Composer $composer, int changed) {
        modifier.getClass();
        $composer.startRestartGroup(1099880972);
        // The dirty mask is built as in displaySection: the caller's flags plus 4 or 2 for
        // modifier.
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(LocalContext.instance);

            Object value = $composer.rememberedValue();
            Sentinel empty = Composables.EMPTY;
            if (value == empty) {
                // While true, the results dialog is shown.
                value = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            BooleanState confirmed = (BooleanState) value;
            Object value2 = $composer.rememberedValue();
            if (value2 == empty) {
                // The highest pointer count so far; 0 keeps the result row hidden.
                value2 = new MutableIntState(0);
                $composer.updateRememberedValue(value2);
            }
            MutableIntState counter = (MutableIntState) value2;
            Object value3 = $composer.rememberedValue();
            if (value3 == empty) {
                // The Touches object is created once and shared with the results content.
                value3 = new Touches();
                $composer.updateRememberedValue(value3);
            }
            Touches touches = (Touches) value3;

            if ((Boolean) confirmed.getValue()) {
                $composer.startReplaceableGroup(248920442);
                Object value4 = $composer.rememberedValue();
                if (value4 == empty) {
                    // Variant 17 captures confirmed and serves as the dialog's onClick.
                    ChannelEvent channelEvent = new ChannelEvent((byte) 17);
                    channelEvent.confirmed = confirmed;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(channelEvent);
                    value4 = channelEvent;
                }
                // Built on every pass; the content captures touches, counter and confirmed.
                ResultsContent resultsContent = new ResultsContent((byte) 0);
                resultsContent.firstCapture = touches;
                resultsContent.secondCapture = counter;
                resultsContent.thirdCapture = confirmed;
                VarHandle.storeStoreFence();
                // Flags 390 with default bit 2 set, so enabled falls back to false inside
                // diagSection.
                diagSection((Lambda) value4, false, ComposableLambdas.composableLambda(742625392, resultsContent, $composer), $composer, 390, 2);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(250484950);
                $composer.endGroup(false);
            }

            CardComponents.sectionTitle(StringResources.stringResource(R.string.multitouch_how, $composer), null, $composer, 0);
            // The result line and its buttons appear only after a pointer count above zero has
            // been stored.
            if (counter.getValue() > 0) {
                $composer.startReplaceableGroup(250560714);
                // The single detail line is rebuilt from counter on each pass through
                // multiTouchDetail.
                CardComponents.detailList(null, ListUtils.singleton(multiTouchDetail(context, counter)), null, $composer, 6, 4);
                // Both row actions are recreated when modifier is reported as changed or context
                // is a different instance. Variants 0 and 1 capture modifier, context and counter.
                boolean changed3 = (($dirty & 14) == 4) | $composer.changedInstance(context);
                Object value5 = $composer.rememberedValue();
                if (changed3 || value5 == empty) {
                    MultiTouchAction multiTouchAction = new MultiTouchAction((byte) 0);
                    multiTouchAction.modifier = modifier;
                    multiTouchAction.context = context;
                    multiTouchAction.counter = counter;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(multiTouchAction);
                    value5 = multiTouchAction;
                }
                boolean changed4 = (($dirty & 14) == 4) | $composer.changedInstance(context);
                Object value6 = $composer.rememberedValue();
                if (changed4 || value6 == empty) {
                    MultiTouchAction multiTouchAction2 = new MultiTouchAction((byte) 1);
                    multiTouchAction2.modifier = modifier;
                    multiTouchAction2.context = context;
                    multiTouchAction2.counter = counter;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(multiTouchAction2);
                    value6 = multiTouchAction2;
                }
                CardComponents.actionRow((Lambda) value5, (Lambda) value6, null, null, $composer, 0, 12);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(250695254);
                $composer.endGroup(false);
            }
            String startLabel = StringResources.stringResource(R.string.multitouch_start, $composer);
            Object value7 = $composer.rememberedValue();
            if (value7 == empty) {
                // Variant 18 backs the start button and captures only confirmed.
                ChannelEvent channelEvent2 = new ChannelEvent((byte) 18);
                channelEvent2.confirmed = confirmed;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(channelEvent2);
                value7 = channelEvent2;
            }
            CardComponents.actionButton(startLabel, (Lambda) value7, false, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdateLambda scopeUpdateLambda = new ScopeUpdateLambda((byte) 11);
            scopeUpdateLambda.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = scopeUpdateLambda;
        }
    }

    /**
     * Detail line with the highest number of pointers seen.
     */
    public static final Detail multiTouchDetail(Context context, MutableIntState counter) {
        // requireNonNull throws if the label lookup returns null. A counter of 5 gives the value
        // string "5".
        String label = Objects.requireNonNull(context.getString(R.string.v_most_fingers));
        return new Detail(label, String.valueOf(counter.getValue()));
    }

    public static final void touchSection(ModifierChain modifier, Composer $composer, int changed) {
        modifier.getClass();
        $composer.startRestartGroup(838249577);
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(LocalContext.instance);

            Object value = $composer.rememberedValue();
            Sentinel empty = Composables.EMPTY;
            if (value == empty) {
                // While true, the touch test dialog is shown.
                value = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            BooleanState confirmed = (BooleanState) value;
            Object value2 = $composer.rememberedValue();
            if (value2 == empty) {
                // The coverage tracker is built once. Its range starts at the current snapshot
                // tracker's timestamp, and it gets three updaters that share it.
                CoverageTracker coverageTracker = new CoverageTracker();
                value2 = coverageTracker;
                HapticEngine policy = HapticEngine.ZERO;
                TrackerSource tracker = SnapshotManager.current();
                CoverageRange range = new CoverageRange(tracker.timestamp(), policy);
                // Only trackers that are not a ReadOnlyTracker get a second, fallback range
                // starting at 1.
                if (!(tracker instanceof ReadOnlyTracker)) {
                    range.fallback = new CoverageRange(1L, policy);
                }
                coverageTracker.range = range;

                CoverageTracker tracker2 = coverageTracker;
                // The down, move and up handlers are variants 0, 1 and 2 of CoverageUpdater, all
                // bound to the same tracker, so all three feed one coverage record.
                tracker2.onDown = new CoverageUpdater(tracker2, (byte) 0);
                tracker2.onMove = new CoverageUpdater(tracker2, (byte) 1);
                tracker2.onUp = new CoverageUpdater(tracker2, (byte) 2);
                // The fence orders the handler stores before the tracker is placed in the slot.
                VarHandle.storeStoreFence();

                $composer.updateRememberedValue(value2);
            }

            CoverageTracker coverageTracker2 = (CoverageTracker) value2;
            Object value3 = $composer.rememberedValue();
            if (value3 == empty) {
                // completed decides whether the coverage result and its question are shown, and
                // which label the main button uses.
                value3 = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value3);
            }
            StateValue completed = (BooleanState) value3;
            Object value4 = $composer.rememberedValue();
            if (value4 == empty) {
                // confirmed2 is handed only to the dialog content, as its report state.
                value4 = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value4);
            }
            BooleanState confirmed2 = (BooleanState) value4;

            if ((Boolean) confirmed.getValue()) {
                $composer.startReplaceableGroup(1353801151);
                Object value5 = $composer.rememberedValue();
                if (value5 == empty) {
                    // Variant 6 captures confirmed and completed and acts as the dialog's onClick.
                    TouchLambdaHolder touchLambdaHolder = new TouchLambdaHolder((byte) 6);
                    touchLambdaHolder.captured0 = confirmed;
                    touchLambdaHolder.captured1 = completed;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(touchLambdaHolder);
                    value5 = touchLambdaHolder;
                }
                // Built on every pass, this content carries modifier, context, the tracker and
                // both Boolean states.
                ReportActionsLambda reportActionsLambda = new ReportActionsLambda((byte) 0);
                reportActionsLambda.scope = modifier;
                reportActionsLambda.context = context;
                reportActionsLambda.controller = coverageTracker2;
                reportActionsLambda.report = confirmed2;
                reportActionsLambda.state = confirmed;
                VarHandle.storeStoreFence();
                diagSection((Lambda) value5, false, ComposableLambdas.composableLambda(1580894085, reportActionsLambda, $composer), $composer, 390, 2);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1355517497);
                $composer.endGroup(false);
            }
            CardComponents.sectionTitle(StringResources.stringResource(R.string.touch_how, $composer), null, $composer, 0);
            // After completion, the card lists the coverage and asks the user to judge it.
            if ((Boolean) completed.getValue()) {
                $composer.startReplaceableGroup(1355587123);
                CardComponents.detailList(null, ListUtils.singleton(coverageDetail(context, coverageTracker2)), null, $composer, 6, 4);
                CardComponents.sectionTitle(StringResources.stringResource(R.string.ask_touch, $composer), null, $composer, 0);
                boolean changed3 = (($dirty & 14) == 4) | $composer.changedInstance(context);
                Object value6 = $composer.rememberedValue();
                if (changed3 || value6 == empty) {
                    // Variant 1 is built first and goes to the row's first slot, variant 0 to the
                    // second. Both are rebuilt on a modifier or context change.
                    TouchAction touchAction = new TouchAction((byte) 1);
                    touchAction.modifier = modifier;
                    touchAction.context = context;
                    touchAction.tracker = coverageTracker2;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(touchAction);
                    value6 = touchAction;
                }
                boolean changed4 = (($dirty & 14) == 4) | $composer.changedInstance(context);
                Object value7 = $composer.rememberedValue();
                if (changed4 || value7 == empty) {
                    TouchAction touchAction2 = new TouchAction((byte) 0);
                    touchAction2.modifier = modifier;
                    touchAction2.context = context;
                    touchAction2.tracker = coverageTracker2;
                    VarHandle.storeStoreFence();
                    $composer.updateRememberedValue(touchAction2);
                    value7 = touchAction2;
                }
                CardComponents.actionRow((Lambda) value6, (Lambda) value7, null, null, $composer, 0, 12);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1355777401);
                $composer.endGroup(false);
            }
            // completed chooses touch_again over touch_start.
            String startLabel = StringResources.stringResource(((Boolean) completed.getValue()).booleanValue() ? R.string.touch_again : R.string.touch_start, $composer);
            Object value8 = $composer.rememberedValue();
            if (value8 == empty) {
                // Variant 16 captures only confirmed, and the same action backs both button
                // labels.
                ChannelEvent channelEvent = new ChannelEvent((byte) 16);
                channelEvent.confirmed = confirmed;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(channelEvent);
                value8 = channelEvent;
            }
            CardComponents.actionButton(startLabel, (Lambda) value8, false, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdateLambda scopeUpdateLambda = new ScopeUpdateLambda((byte) 10);
            scopeUpdateLambda.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.block = scopeUpdateLambda;
        }
    }

    /**
     * Detail line with the touch coverage; the tracker's size is taken against 120.
     */
    public static final Detail coverageDetail(Context context, CoverageTracker tracker) {
        // Example: a tracker size of 90 gives 90 / 120 * 100 = 75.0, shown as the formatted number
        // followed by " %". A size above 120 gives more than 100.
        double percent = ((double) tracker.size() / 120.0) * 100.0;
        return new Detail(Objects.requireNonNull(context.getString(R.string.v_coverage)), Widgets.format(percent) + " %");
    }
}
