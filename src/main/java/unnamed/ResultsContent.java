/*
 * One composable-style callback class whose behaviour is chosen by variant. Cases 0, 2 and the
 * default read a scope, a composer and a changed bitmask from the three arguments. Case 1 instead
 * takes a camera entry and appends a labelled option. The three capture fields must be set before
 * invoke runs, and what they hold depends on the variant. Callbacks are built only when
 * composer.K() returns the Composables.EMPTY sentinel (cases 2 and default also when a keyed value
 * changed), then handed to composer.e0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ResultsContent implements Function3<Object, Object, Object, Object> {
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    /**
     * Selects the branch in c: 0, 1, 2, and any other value for the test-category list.
     */
    public final byte variant;

    public ResultsContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        Sentinel empty = Composables.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                SnapshotStateList points = (SnapshotStateList) this.firstCapture;
                ob1 touchCount = (ob1) this.secondCapture;
                b21 state = (b21) this.thirdCapture;
                BoxScope boxScope = (BoxScope) first;
                pd0 composer = (pd0) second;
                int changed = (Integer) third;
                // If bits 1-2 of changed are both zero, they are filled in: 4 when
                // composer.f(boxScope) is true, else 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                // The second argument is false only when changed's bits 1, 2, 5 and 16 equal 18
                // exactly. For example, changed = 18 passes false, and changed = 20 passes true.
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    Modifier modifier = xx0.l(zv1.c, Color.b, vl0.o);
                    Object handler = composer.K();
                    // The handler is built only when the slot holds the Composables.EMPTY sentinel.
                    // Its fields are set, then the fence orders those writes before composer.e0
                    // receives it.
                    if (handler == empty) {
                        MultiTouchPointerInput pointerHandler = new MultiTouchPointerInput((byte) 1);
                        handler = pointerHandler;
                        pointerHandler.b = points;
                        pointerHandler.c = touchCount;
                        VarHandle.storeStoreFence();
                        composer.e0(handler);
                    }
                    Modifier inputModifier = q02.a(modifier, unit, (PointerInputEventHandler) handler);
                    Object callback = composer.K();
                    if (callback == empty) {
                        TouchPointsDrawer pointsCallback = new TouchPointsDrawer((byte) 21);
                        callback = pointsCallback;
                        pointsCallback.e = points;
                        VarHandle.storeStoreFence();
                        composer.e0(callback);
                    }
                    fg2.g(inputModifier, (Function1<Object, Object>) callback, composer, 48);
                    // The text is filled with the size of points followed by touchCount.g().
                    String countText = StringResources.y(R.string.multitouch_count, new Object[]{points.size(), touchCount.g()}, composer);
                    TextStyle textStyle = ((Typography) composer.j(LocalTypography.a)).f;
                    long color = Color.c;
                    BiasAlignment alignment = k2.f;
                    pz0 base = pz0.a;
                    c52.b(countText, fy.L(boxScope.a(base, alignment), 0.0f, 64.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                    Object onClick = composer.K();
                    if (onClick == empty) {
                        CloseDialogAction click = new CloseDialogAction((byte) 19);
                        onClick = click;
                        click.e = state;
                        VarHandle.storeStoreFence();
                        composer.e0(onClick);
                    }
                    ul0.O((Function0<Object>) onClick, fy.L(boxScope.a(base, k2.l), 0.0f, 0.0f, 0.0f, 48.0f, 7), false, null, null, null, DoneLabel.k, composer, 805306374, 508);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                HashMap counts = (HashMap) this.secondCapture;
                SnapshotStateList options = (SnapshotStateList) this.firstCapture;
                Context context = (Context) this.thirdCapture;
                ((Integer) first).intValue();
                ((Integer) second).intValue();
                ProbedCamera camera = (ProbedCamera) third;
                // counts is keyed by info.c. Each camera gets the number of earlier cameras with
                // the same key, starting at 0, and the count is then raised by one.
                Object orDefault = counts.getOrDefault(camera.a.c, 0);
                int seen = ((Number) orDefault).intValue();
                CameraFacing info = camera.a;
                counts.put(info.c, seen + 1);
                // The label depends on seen, so cameras sharing a key are told apart by their
                // position in the sequence.
                String label = k2.describeCamera(context, info, seen);
                options.add(new CameraEntry(label, camera));
                return unit;
            }
            case 2: {
                Iterable flashIds = (List) this.secondCapture;
                SnapshotStateList enabledIds = (SnapshotStateList) this.firstCapture;
                Context context = (Context) this.thirdCapture;
                ColumnScope columnScope = (ColumnScope) first;
                pd0 composer = (pd0) second;
                int changed = (Integer) third;
                // Same skip test as case 0, using mask 17 and value 16, since no scope bit is
                // filled in here.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    int index = 0;
                    for (Object item : flashIds) {
                        int number = index + 1;
                        // index is one less than number, so it goes negative only after int
                        // overflow; that path calls fy.S() and throws.
                        if (index < 0) {
                            fy.S();
                            throw null;
                        }
                        String id = (String) item;
                        boolean contains = enabledIds.contains(id);
                        String title = StringResources.y(R.string.flash_n, new Object[]{number}, composer);
                        String status = StringResources.x(contains ? R.string.flash_on : R.string.flash_off, composer);
                        ImageVector icon;
                        long tint;
                        if (contains) {
                            icon = vl0.P();
                            // Both branches open with composer.V under a different key, and the
                            // single p(false) after them closes whichever one ran.
                            composer.V(647686223);
                            tint = CardComponents.highlightColor(composer);
                        } else {
                            icon = hr.T();
                            composer.V(647687051);
                            tint = ((ExtraColors) composer.j(LocalExtraColors.local)).muted;
                        }
                        composer.p(false);
                        // Non-short-circuit | makes all three composer checks run, so the toggle
                        // is rebuilt when contains, context or id changed.
                        boolean changedKeys = composer.g(contains) | composer.h(context) | composer.f(id);
                        Object onClick = composer.K();
                        if (changedKeys || onClick == empty) {
                            TorchToggleAction toggle = new TorchToggleAction((byte) 1);
                            onClick = toggle;
                            toggle.e = contains;
                            toggle.f = context;
                            toggle.g = id;
                            toggle.h = enabledIds;
                            VarHandle.storeStoreFence();
                            composer.e0(onClick);
                        }
                        StatusRows.row(title, status, icon, tint, 0L, false, null, (Function0<Object>) onClick, null, composer, 0, 368);
                        index = number;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                TestGroup group = (TestGroup) this.firstCapture;
                NavController navigator = (NavController) this.secondCapture;
                ky1 results = (b21) this.thirdCapture;
                ColumnScope columnScope = (ColumnScope) first;
                pd0 composer = (pd0) second;
                int changed = (Integer) third;
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Only categories whose group matches the captured TestGroup are listed, in
                    // the order of TestCategory.entries.
                    EnumEntries categories = TestCategory.entries;
                    ArrayList list = new ArrayList<>();
                    for (Object item : categories) {
                        if (((TestCategory) item).group == group) {
                            list.add(item);
                        }
                    }
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        TestCategory testCategory = (TestCategory) item;
                        // results is read on every pass. A category missing from the map has no
                        // result and falls back to its description.
                        TestResult testResult = (TestResult) ((Map) results.getValue()).get(testCategory);
                        String title = StringResources.x(testCategory.titleRes, composer);
                        String subtitle;
                        if (testResult == null) {
                            composer.V(1412233811);
                            composer.p(false);
                            subtitle = null;
                        } else {
                            composer.V(738292590);
                            subtitle = testResult.summary(StringResources.x(R.string.v_note, composer));
                            composer.p(false);
                        }
                        // The subtitle is the result's summary when there is one, and the
                        // category's descriptionRes string when the summary is null or there is no
                        // result.
                        if (subtitle == null) {
                            composer.V(738294014);
                            subtitle = StringResources.x(testCategory.descriptionRes, composer);
                        } else {
                            composer.V(738292526);
                        }
                        composer.p(false);
                        ImageVector icon = CardComponents.iconFor(testCategory);
                        boolean noResult;
                        ComposableContent trailing;
                        // Trailing content and noResult = false are produced only when a result
                        // exists. The V key differs by one between the two branches.
                        if (testResult == null) {
                            composer.V(1412454438);
                            composer.p(false);
                            noResult = true;
                            trailing = null;
                        } else {
                            composer.V(1412454439);
                            ResultTrailingLambda resultContent = new ResultTrailingLambda((byte) 3);
                            resultContent.result = testResult;
                            VarHandle.storeStoreFence();
                            trailing = aq.C(-625191222, resultContent, composer);
                            composer.p(false);
                            noResult = false;
                        }
                        // The click handler is rebuilt when the navigator or the category's
                        // ordinal changed, or when the slot still holds the sentinel.
                        boolean changedKeys = composer.h(navigator) | composer.d(testCategory.ordinal());
                        Object onClick = composer.K();
                        if (changedKeys || onClick == empty) {
                            OpenTestAction open = new OpenTestAction((byte) 1);
                            onClick = open;
                            open.e = navigator;
                            open.f = testCategory;
                            VarHandle.storeStoreFence();
                            composer.e0(onClick);
                        }
                        StatusRows.row(title, subtitle, icon, 0L, 0L, noResult, null, (Function0<Object>) onClick, trailing, composer, 0, 88);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
