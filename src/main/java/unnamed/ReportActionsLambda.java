/*
 * Renders one of four blocks of UI content through the composer argument, chosen by the byte kind
 * fixed at construction. Kind 0 sets up a pointer-input area with an event effect. Kind 1 shows
 * one action card per test category. Kind 2 hands off to buildExportActions for the PDF and text
 * sharing cards. Every other value renders the report settings cards for business, technician,
 * contact and delete-all. The five Object fields are not set in the constructor and their types
 * depend on kind, so whatever is stored in them must match the casts at the top of the chosen
 * branch. Each branch builds its click handlers once and reuses them on later calls, rebuilding
 * only when the inputs it checks have changed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function3 through its three-argument invoke. One instance always renders the same
 * block, because kind is final and the shared fields are reread on every call.
 */
public final class ReportActionsLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in c. The values 0, 1 and 2 have their own cases, and any other byte,
     * such as 3 or -1, falls to the report settings branch.
     */
    public final byte kind;
    /**
     * Holds a ScreenModel for kind 0, a TestRunner for kind 1, a CoroutineScope for kind 2 and a
     * ReportInfo for every other kind.
     */
    public Object scope;
    /**
     * Despite its name, this holds a Context only for kinds 0 and 2. For kind 1 it holds the state
     * whose value is the set of finished categories, and for the default kind it holds the
     * placeholder String shown for empty names.
     */
    public Object context;
    /**
     * Holds a TouchGrid for kind 0, the state whose Boolean value says whether tests may run for
     * kind 1, a ContentCache for kind 2, and the state handed to the delete-all click handler for the default kind.
     */
    public Object controller;
    /**
     * Holds the first b21 for kind 0, the state whose value maps categories to results for kind 1,
     * the Report for kind 2, and the state handed to the three edit click handlers for the default
     * kind.
     */
    public Object report;
    /**
     * Holds the second b21 for kind 0, the state whose value is the running category for kind 1, a
     * ManagedActivityResultLauncher for kind 2, and the state whose value is the report list for
     * the default kind.
     */
    public Object state;

    /**
     * Only kind is assigned here. The other fields stay null until set from outside, and a branch
     * that reads one still null fails when it first calls a method on it.
     */
    public ReportActionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedValue) {
        // Every branch returns this same Unit value, so callers get nothing back beyond the
        // content emitted into the composer.
        Unit unit = Unit.INSTANCE;
        // Values read back from composer.K() are compared by reference against this marker.
        // Equality means nothing has been stored yet, so the branch must build a new object and
        // store it with e0.
        Sentinel empty = Composables.EMPTY;
        switch (kind) {
            case 0: {
                ScreenModel screenModel = (ScreenModel) this.scope;
                Context context = (Context) this.context;
                TouchGrid data = (TouchGrid) this.controller;
                b21 firstState = (b21) this.report;
                b21 secondState = (b21) this.state;
                BoxScope boxScope = (BoxScope) receiver;
                pd0 composer = (pd0) composerObject;
                int changed = (Integer) changedValue;
                // Calling getClass on the cast receiver throws NullPointerException when the
                // receiver is null, so a missing scope fails here before anything is emitted.
                boxScope.getClass();
                // The body runs only when N returns true; otherwise Q is called and nothing is
                // built. The second argument is false only when bits 0 and 4 of changed read
                // exactly 16. For example, changed = 16 gives 16 & 17 = 16, so false, while 17, 0
                // and 1 all give true.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    Modifier modifier = xx0.l(zv1.c, Color.b, vl0.o);
                    // The bitwise | rather than || makes both h calls happen on every pass. A
                    // short-circuit operator would skip the context check whenever screenModel had
                    // already changed.
                    boolean invalid = composer.h(screenModel) | composer.h(context);
                    Object cachedHandler = composer.K();
                    // A new TouchPointerHandler is built only when screenModel or context changed,
                    // or on the first pass. A new data, firstState or secondState alone does not
                    // rebuild it, so the handler keeps the values it captured when it was built.
                    if (invalid || cachedHandler == empty) {
                        TouchPointerHandler handler = new TouchPointerHandler();
                        cachedHandler = handler;
                        handler.data = data;
                        handler.screenModel = screenModel;
                        handler.firstState = firstState;
                        handler.secondState = secondState;
                        handler.context = context;
                        // The fence keeps the five field writes above ordered before the later
                        // store of the handler reference, so whatever reads the stored handler
                        // sees its fields already filled in.
                        VarHandle.storeStoreFence();
                        composer.e0(cachedHandler);
                    }
                    // The pointer handler is attached to the modifier built above, with Unit
                    // passed as the second argument.
                    Modifier pointerModifier = q02.a(modifier, unit, (PointerInputEventHandler) cachedHandler);
                    Object cachedEffect = composer.K();
                    // No input is checked here, so the EventEffectLambda of kind 20 is built once
                    // and keeps the first data value for as long as the stored copy is returned.
                    if (cachedEffect == empty) {
                        EventEffectLambda effect = new EventEffectLambda((byte) 20);
                        cachedEffect = effect;
                        effect.data = data;
                        VarHandle.storeStoreFence();
                        composer.e0(cachedEffect);
                    }
                    // The constant 48 is passed through unchanged as the last argument, next to
                    // the modifier that now carries pointer input and the effect.
                    Async.EventEffect(pointerModifier, (Function1<Object, Object>) cachedEffect, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                TestRunner runner = (TestRunner) this.scope;
                ky1 results = (b21) this.report;
                ky1 runningCategory = (b21) this.state;
                ky1 finishedCategories = (b21) this.context;
                ky1 canRun = (b21) this.controller;
                ColumnScope columnScope = (ColumnScope) receiver;
                pd0 composer = (pd0) composerObject;
                int changed = (Integer) changedValue;
                columnScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Emits one ActionCard per entry, in the order of TestCategories.all. The list
                    // is cast without a check, so a non-TestCategory element fails inside the
                    // loop.
                    for (TestCategory category : (List<TestCategory>) TestCategories.all) {
                        // The lookup yields null for a category that has no result yet; both later
                        // checks on result treat null as "no score to show".
                        TestResult result = (TestResult) ((Map) results.getValue()).get(category);
                        int isRunning;
                        // Categories are compared by reference. When the running category value is
                        // null, no card counts as running.
                        if ((TestCategory) runningCategory.getValue() == category) {
                            isRunning = 1;
                        } else {
                            isRunning = 0;
                        }
                        ComposableContent trailingContent;
                        // The trailing slot has three outcomes. A running category gets
                        // Async.none. A finished category with a result gets a rendered score.
                        // Anything else gets null, which is passed to ActionCard unchanged.
                        if (isRunning != 0) {
                            // Each of the three branches calls V with its own constant and then
                            // p(false), so every path makes the same pair of calls whichever case
                            // applies.
                            composer.V(-1082082670);
                            composer.p(false);
                            trailingContent = Async.none;
                        } else if (result != null && ((Set) finishedCategories.getValue()).contains(category)) {
                            composer.V(-1081925221);
                            ResultTrailingLambda renderer = new ResultTrailingLambda((byte) 0);
                            renderer.result = result;
                            VarHandle.storeStoreFence();
                            // The renderer is passed to aq.C with a fixed key, so the same key is
                            // used for this slot on every pass where the category is finished.
                            trailingContent = aq.C(-2083783905, renderer, composer);
                            composer.p(false);
                        } else {
                            composer.V(-1081864493);
                            composer.p(false);
                            trailingContent = null;
                        }
                        // The title is resolved from the category's titleRes through
                        // StringResources.x with the composer.
                        String title = StringResources.x(category.titleRes, composer);
                        String summary;
                        // The summary follows the same three cases as the trailing slot. For
                        // example, a category that is not running, has a result and is in the
                        // finished set gets result.scoreLabel(...), while the same category with
                        // no result gets the waiting text.
                        if (isRunning != 0) {
                            composer.V(657843498);
                            summary = StringResources.x(R.string.running, composer);
                            composer.p(false);
                        } else if (result != null && ((Set) finishedCategories.getValue()).contains(category)) {
                            composer.V(657846611);
                            // scoreLabel receives the resolved v_note string and returns the label
                            // text; how the two are combined is decided inside TestResult.
                            summary = result.scoreLabel(StringResources.x(R.string.v_note, composer));
                            composer.p(false);
                        } else {
                            composer.V(657849098);
                            summary = StringResources.x(R.string.waiting, composer);
                            composer.p(false);
                        }
                        ImageVector icon = CardComponents.testCategoryIcon(category);
                        Function0<Object> onClick;
                        // The card is clickable when tests may run, or when the category has
                        // already finished. For example, with canRun false, a finished category
                        // still gets a handler but an unfinished one gets null.
                        if (!(Boolean) canRun.getValue() && !((Set) finishedCategories.getValue()).contains(category)) {
                            composer.V(-1081302029);
                            composer.p(false);
                            onClick = null;
                        } else {
                            composer.V(-1081343692);
                            // The cached RunTestLambda is rebuilt when the runner or the
                            // category's ordinal changes. Each loop pass checks its own category,
                            // so different categories get their own handler.
                            boolean invalid = composer.h(runner) | composer.d(category.ordinal());
                            Object cachedClick = composer.K();
                            if (invalid || cachedClick == empty) {
                                RunTestLambda runTest = new RunTestLambda((byte) 0);
                                cachedClick = runTest;
                                runTest.runner = runner;
                                runTest.category = category;
                                // The same ordering fence as in kind 0: runner and category are
                                // written before the lambda is stored.
                                VarHandle.storeStoreFence();
                                composer.e0(cachedClick);
                            }
                            onClick = (Function0<Object>) cachedClick;
                            composer.p(false);
                        }
                        // Only title, summary, icon, onClick and trailing content change per
                        // category; the other arguments are the same constants for every card.
                        ActionCards.ActionCard(title, summary, icon, 0L, 0L, false, null, onClick, trailingContent, composer, 0, 120);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2:
                // Kind 2 is kept in its own method, which reads the shared fields with its own
                // casts.
                return buildExportActions(receiver, composerObject, changedValue);
            // Reached for every kind other than 0, 1 and 2. The four cards below are always
            // emitted in the order business, technician, contact, delete-all.
            default: {
                ReportInfo info = (ReportInfo) this.scope;
                String placeholder = (String) this.context;
                b21 editState = (b21) this.report;
                ky1 reports = (b21) this.state;
                b21 deleteState = (b21) this.controller;
                ColumnScope columnScope = (ColumnScope) receiver;
                pd0 composer = (pd0) composerObject;
                int changed = (Integer) changedValue;
                columnScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String businessTitle = StringResources.x(R.string.business, composer);
                    String businessName = info.businessName;
                    // When jz1.R returns true for the stored name, the placeholder string from the
                    // context field is shown instead of the name.
                    String businessValue = StringsKt.isBlank(businessName) ? placeholder : businessName;
                    // Lazily builds and caches the Outlined.Storefront icon.
                    ImageVector storefrontIcon = vm1.c;
                    if (storefrontIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Storefront", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultFillType.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.u(21.9f, 8.89f);
                        path.t(-1.05f, -4.37f);
                        path.h(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f);
                        path.p(5.05f);
                        path.g(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f);
                        path.s(2.1f, 8.89f);
                        path.h(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f);
                        path.g(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f);
                        path.G(19.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.q(14.0f);
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.H(-6.94f);
                        path.h(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f);
                        path.g(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f);
                        path.e();
                        path.u(18.91f, 4.99f);
                        path.t(1.05f, 4.37f);
                        path.h(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f);
                        path.g(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f);
                        path.h(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f);
                        path.s(16.98f, 5.0f);
                        path.s(18.91f, 4.99f);
                        path.e();
                        path.u(13.0f, 5.0f);
                        path.q(1.96f);
                        path.t(0.54f, 4.52f);
                        path.h(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f);
                        path.g(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f);
                        path.g(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f);
                        path.G(5.0f);
                        path.e();
                        path.u(8.49f, 9.52f);
                        path.s(9.04f, 5.0f);
                        path.p(11.0f);
                        path.H(4.69f);
                        path.g(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f);
                        path.h(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f);
                        path.g(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f);
                        path.e();
                        path.u(4.04f, 9.36f);
                        path.s(5.05f, 5.0f);
                        path.q(1.97f);
                        path.s(6.44f, 9.86f);
                        path.g(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f);
                        path.h(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f);
                        path.g(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f);
                        path.e();
                        path.u(5.0f, 19.0f);
                        path.H(-6.03f);
                        path.g(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f);
                        path.h(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f);
                        path.h(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f);
                        path.h(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f);
                        path.h(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f);
                        path.h(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f);
                        path.h(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f);
                        path.h(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f);
                        path.G(19.0f);
                        path.p(5.0f);
                        path.e();
                        ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                        storefrontIcon = builder.d();
                        vm1.c = storefrontIcon;
                    }
                    // No input is checked, so the ChannelEvent of kind 20 is built on the first
                    // pass only and keeps the first editState, even if the report field later
                    // holds another state.
                    Object cachedBusinessClick = composer.K();
                    if (cachedBusinessClick == empty) {
                        ChannelEvent event = new ChannelEvent((byte) 20);
                        cachedBusinessClick = event;
                        event.state = editState;
                        VarHandle.storeStoreFence();
                        composer.e0(cachedBusinessClick);
                    }
                    // The three editable info cards pass true as the sixth argument and 12779520
                    // and 344 as the last two, where the delete and export cards pass false, 0 and
                    // 376.
                    ActionCards.ActionCard(businessTitle, businessValue, storefrontIcon, 0L, 0L, true, null, (Function0<Object>) cachedBusinessClick, null, composer, 12779520, 344);
                    String technicianTitle = StringResources.x(R.string.technician, composer);
                    String technicianName = info.technicianName;
                    // Same placeholder rule as the business card, applied to the technician name.
                    String technicianValue = StringsKt.isBlank(technicianName) ? placeholder : technicianName;
                    // Lazily builds and caches the Outlined.Badge icon.
                    ImageVector badgeIcon = ul0.E;
                    if (badgeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Badge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultFillType.a;
                        long black;
                        SolidColor fill = new SolidColor(black = Color.b);
                        ArrayList firstLine = new ArrayList<>(32);
                        firstLine.add(new PathMoveTo(14.0f, 12.0f));
                        firstLine.add(new PathRelativeHorizontalTo(4.0f));
                        firstLine.add(new PathRelativeVerticalTo(1.5f));
                        firstLine.add(new PathRelativeHorizontalTo(-4.0f));
                        PathClose close = PathClose.c;
                        firstLine.add(close);
                        ImageVectorBuilder.b(builder, firstLine, fill);
                        SolidColor secondFill = new SolidColor(black);
                        ArrayList secondLine = new ArrayList<>(32);
                        secondLine.add(new PathMoveTo(14.0f, 15.0f));
                        secondLine.add(new PathRelativeHorizontalTo(4.0f));
                        secondLine.add(new PathRelativeVerticalTo(1.5f));
                        secondLine.add(new PathRelativeHorizontalTo(-4.0f));
                        secondLine.add(close);
                        ImageVectorBuilder.b(builder, secondLine, secondFill);
                        SolidColor outlineFill = new SolidColor(black);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.u(20.0f, 7.0f);
                        path.q(-5.0f);
                        path.G(4.0f);
                        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.q(-2.0f);
                        path.g(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f);
                        path.H(3.0f);
                        path.p(4.0f);
                        path.g(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f);
                        path.H(11.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.q(16.0f);
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.G(9.0f);
                        path.g(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f);
                        path.e();
                        path.u(11.0f, 7.0f);
                        path.G(4.0f);
                        path.q(2.0f);
                        path.H(3.0f);
                        path.H(2.0f);
                        path.q(-2.0f);
                        path.G(7.0f);
                        path.e();
                        path.u(20.0f, 20.0f);
                        path.p(4.0f);
                        path.G(9.0f);
                        path.q(5.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.q(2.0f);
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.q(5.0f);
                        path.G(20.0f);
                        path.e();
                        ImageVectorBuilder.b(builder, (ArrayList) path.e, outlineFill);
                        SolidColor circleFill = new SolidColor(black);
                        ArrayList circle = new ArrayList<>(32);
                        circle.add(new PathMoveTo(9.0f, 13.5f));
                        circle.add(new PathRelativeMoveTo(-1.5f, 0.0f));
                        circle.add(new PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        circle.add(new PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        ImageVectorBuilder.b(builder, circle, circleFill);
                        SolidColor bodyFill = new SolidColor(black);
                        PathBuilder bodyPath = new PathBuilder((byte) 22);
                        bodyPath.u(11.08f, 16.18f);
                        bodyPath.g(10.44f, 15.9f, 9.74f, 15.75f, 9.0f, 15.75f);
                        bodyPath.x(-1.44f, 0.15f, -2.08f, 0.43f);
                        bodyPath.g(6.36f, 16.42f, 6.0f, 16.96f, 6.0f, 17.57f);
                        bodyPath.G(18.0f);
                        bodyPath.q(6.0f);
                        bodyPath.H(-0.43f);
                        bodyPath.g(12.0f, 16.96f, 11.64f, 16.42f, 11.08f, 16.18f);
                        bodyPath.e();
                        ImageVectorBuilder.b(builder, (ArrayList) bodyPath.e, bodyFill);
                        badgeIcon = builder.d();
                        ul0.E = badgeIcon;
                    }
                    Object cachedTechnicianClick = composer.K();
                    if (cachedTechnicianClick == empty) {
                        // Kind 21 of ChannelEvent is used for the technician card. It wraps the
                        // same editState as the business and contact cards; only the kind byte
                        // tells the three handlers apart.
                        ChannelEvent event = new ChannelEvent((byte) 21);
                        cachedTechnicianClick = event;
                        event.state = editState;
                        VarHandle.storeStoreFence();
                        composer.e0(cachedTechnicianClick);
                    }
                    ActionCards.ActionCard(technicianTitle, technicianValue, badgeIcon, 0L, 0L, true, null, (Function0<Object>) cachedTechnicianClick, null, composer, 12779520, 344);
                    String contactTitle = StringResources.x(R.string.contact, composer);
                    String contactName = info.contactName;
                    // Same placeholder rule, applied to the contact name.
                    String contactValue = StringsKt.isBlank(contactName) ? placeholder : contactName;
                    // Lazily builds and caches the Outlined.ContactPhone icon.
                    ImageVector contactIcon = hr.a;
                    if (contactIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContactPhone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultFillType.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.u(22.0f, 3.0f);
                        path.s(2.0f, 3.0f);
                        path.g(0.9f, 3.0f, 0.0f, 3.9f, 0.0f, 5.0f);
                        path.H(14.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.q(20.0f);
                        path.h(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                        path.s(24.0f, 5.0f);
                        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.e();
                        path.u(22.0f, 19.0f);
                        path.s(2.0f, 19.0f);
                        path.s(2.0f, 5.0f);
                        path.q(20.0f);
                        path.H(14.0f);
                        path.e();
                        path.u(19.01f, 17.99f);
                        path.s(21.0f, 16.0f);
                        path.t(-1.51f, -2.0f);
                        path.q(-1.64f);
                        path.h(-0.22f, -0.63f, -0.35f, -1.3f, -0.35f, -2.0f);
                        path.x(0.13f, -1.37f, 0.35f, -2.0f);
                        path.q(1.64f);
                        path.s(21.0f, 8.0f);
                        path.t(-1.99f, -1.99f);
                        path.h(-1.31f, 0.98f, -2.28f, 2.37f, -2.73f, 3.99f);
                        path.h(-0.18f, 0.64f, -0.28f, 1.31f, -0.28f, 2.0f);
                        path.x(0.1f, 1.36f, 0.28f, 2.0f);
                        path.h(0.45f, 1.61f, 1.42f, 3.01f, 2.73f, 3.99f);
                        path.e();
                        path.u(9.0f, 12.0f);
                        path.h(1.65f, 0.0f, 3.0f, -1.35f, 3.0f, -3.0f);
                        path.x(-1.35f, -3.0f, -3.0f, -3.0f);
                        path.x(-3.0f, 1.35f, -3.0f, 3.0f);
                        path.x(1.35f, 3.0f, 3.0f, 3.0f);
                        path.e();
                        path.u(9.0f, 8.0f);
                        path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.x(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.x(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.x(0.45f, -1.0f, 1.0f, -1.0f);
                        path.e();
                        path.u(15.0f, 16.59f);
                        path.h(0.0f, -2.5f, -3.97f, -3.58f, -6.0f, -3.58f);
                        path.x(-6.0f, 1.08f, -6.0f, 3.58f);
                        path.s(3.0f, 18.0f);
                        path.q(12.0f);
                        path.H(-1.41f);
                        path.e();
                        path.u(5.48f, 16.0f);
                        path.h(0.74f, -0.5f, 2.22f, -1.0f, 3.52f, -1.0f);
                        path.x(2.77f, 0.49f, 3.52f, 1.0f);
                        path.s(5.48f, 16.0f);
                        path.e();
                        ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                        contactIcon = builder.d();
                        hr.a = contactIcon;
                    }
                    Object cachedContactClick = composer.K();
                    if (cachedContactClick == empty) {
                        // Kind 22 is used for the contact card and, like the other two, is stored
                        // once with no input check.
                        ChannelEvent event = new ChannelEvent((byte) 22);
                        cachedContactClick = event;
                        event.state = editState;
                        VarHandle.storeStoreFence();
                        composer.e0(cachedContactClick);
                    }
                    ActionCards.ActionCard(contactTitle, contactValue, contactIcon, 0L, 0L, true, null, (Function0<Object>) cachedContactClick, null, composer, 12779520, 344);
                    String deleteTitle = StringResources.x(R.string.delete_all_reports, composer);
                    // The list size is read twice, once as the plural quantity and once as the
                    // format argument, and both calls read the same state.
                    int reportCount = ((List) reports.getValue()).size();
                    Object[] formatArgs = {((List) reports.getValue()).size()};
                    // Resources are taken from composer.j(r4.c) and must be an android Resources
                    // instance, or the cast throws. For example, with 3 reports getQuantityString
                    // picks the plural form for 3 and formats it with 3; with 0 it picks the form
                    // for 0.
                    String countLabel = ((Resources) composer.j(r4.c))
                            .getQuantityString(R.plurals.report_count, reportCount, Arrays.copyOf(formatArgs, 1));
                    // Lazily builds and caches the Outlined.DeleteSweep icon.
                    ImageVector deleteIcon = hr.b;
                    if (deleteIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultFillType.a;
                        SolidColor fill = new SolidColor(Color.b);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.u(15.0f, 16.0f);
                        path.q(4.0f);
                        path.H(2.0f);
                        path.q(-4.0f);
                        path.e();
                        path.u(15.0f, 8.0f);
                        path.q(7.0f);
                        path.H(2.0f);
                        path.q(-7.0f);
                        path.e();
                        path.u(15.0f, 12.0f);
                        path.q(6.0f);
                        path.H(2.0f);
                        path.q(-6.0f);
                        path.e();
                        path.u(3.0f, 18.0f);
                        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.q(6.0f);
                        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.s(13.0f, 8.0f);
                        path.s(3.0f, 8.0f);
                        path.H(10.0f);
                        path.e();
                        path.u(5.0f, 10.0f);
                        path.q(6.0f);
                        path.H(8.0f);
                        path.s(5.0f, 18.0f);
                        path.H(-8.0f);
                        path.e();
                        path.u(10.0f, 4.0f);
                        path.s(6.0f, 4.0f);
                        path.s(5.0f, 5.0f);
                        path.s(2.0f, 5.0f);
                        path.H(2.0f);
                        path.q(12.0f);
                        path.s(14.0f, 5.0f);
                        path.q(-3.0f);
                        path.e();
                        ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                        deleteIcon = builder.d();
                        hr.b = deleteIcon;
                    }
                    Function0<Object> onDeleteAll;
                    // The delete handler is supplied only when there is at least one report. An
                    // empty list passes null, so that card gets no click handler.
                    if (!((List) reports.getValue()).isEmpty()) {
                        composer.V(370538284);
                        Object cachedDeleteClick = composer.K();
                        if (cachedDeleteClick == empty) {
                            // Kind 23 wraps deleteState rather than editState, and like the other
                            // cards it is built once and kept.
                            ChannelEvent event = new ChannelEvent((byte) 23);
                            cachedDeleteClick = event;
                            event.state = deleteState;
                            VarHandle.storeStoreFence();
                            composer.e0(cachedDeleteClick);
                        }
                        onDeleteAll = (Function0<Object>) cachedDeleteClick;
                        composer.p(false);
                    } else {
                        composer.V(370567454);
                        composer.p(false);
                        onDeleteAll = null;
                    }
                    // The delete card uses the same trailing flags, 0 and 376, as the export cards
                    // rather than the 344 set used by the editable info cards.
                    ActionCards.ActionCard(deleteTitle, countLabel, deleteIcon, 0L, 0L, false, null, onDeleteAll, null, composer, 0, 376);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Renders the three export cards for kind 2, in this order: share PDF, save PDF and share text.
     * The fields are reread with kind 2 casts: scope as CoroutineScope, controller as ContentCache,
     * report as Report, context as Context and state as ManagedActivityResultLauncher. It always
     * returns Unit.
     */
    private Object buildExportActions(Object receiver, Object composerObject, Object changedValue) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        ContentCache controller = (ContentCache) this.controller;
        Report report = (Report) this.report;
        Context context = (Context) this.context;
        ManagedActivityResultLauncher state = (ManagedActivityResultLauncher) this.state;
        ColumnScope columnScope = (ColumnScope) receiver;
        pd0 composer = (pd0) composerObject;
        int changed = (Integer) changedValue;
        // The same null check on the receiver as in c, applied to the column scope.
        columnScope.getClass();
        // The same bit test as in c. For example, changed = 16 skips the body and calls Q instead.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            String title = StringResources.x(R.string.share_pdf, composer);
            String subtitle = StringResources.x(R.string.share_pdf_sub, composer);
            // Lazily builds and caches the Outlined.Share icon.
            ImageVector shareIcon = cm1.a;
            if (shareIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = DefaultFillType.a;
                SolidColor fill = new SolidColor(Color.b);
                PathBuilder path = new PathBuilder((byte) 22);
                path.u(18.0f, 16.08f);
                path.h(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.s(8.91f, 12.7f);
                path.h(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.x(-0.04f, -0.47f, -0.09f, -0.7f);
                path.t(7.05f, -4.11f);
                path.h(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.h(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.x(-1.34f, -3.0f, -3.0f, -3.0f);
                path.x(-3.0f, 1.34f, -3.0f, 3.0f);
                path.h(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.s(8.04f, 9.81f);
                path.g(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.h(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.x(1.34f, 3.0f, 3.0f, 3.0f);
                path.h(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.t(7.12f, 4.16f);
                path.h(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.h(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.x(2.92f, -1.31f, 2.92f, -2.92f);
                path.h(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                path.e();
                path.u(18.0f, 4.0f);
                path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.x(-0.45f, 1.0f, -1.0f, 1.0f);
                path.x(-1.0f, -0.45f, -1.0f, -1.0f);
                path.x(0.45f, -1.0f, 1.0f, -1.0f);
                path.e();
                path.u(6.0f, 13.0f);
                path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.x(0.45f, -1.0f, 1.0f, -1.0f);
                path.x(1.0f, 0.45f, 1.0f, 1.0f);
                path.x(-0.45f, 1.0f, -1.0f, 1.0f);
                path.e();
                path.u(18.0f, 20.02f);
                path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.x(0.45f, -1.0f, 1.0f, -1.0f);
                path.x(1.0f, 0.45f, 1.0f, 1.0f);
                path.x(-0.45f, 1.0f, -1.0f, 1.0f);
                path.e();
                ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                shareIcon = builder.d();
                cm1.a = shareIcon;
            }
            // The share handler depends on all four captured values, and the bitwise | keeps every
            // h call running on each pass.
            boolean shareInvalid = composer.h(scope) | composer.h(controller) | composer.h(report) | composer.h(context);
            Object cachedShare = composer.K();
            // The marker is read into a local here because this method cannot see the one in c. It
            // must be assigned before the first comparison below.
            Sentinel empty = Composables.EMPTY;
            if (shareInvalid || cachedShare == empty) {
                // ShareReportLambda takes its four inputs through its constructor and is rebuilt
                // whenever any one of them changes.
                cachedShare = new ShareReportLambda(scope, context, report, controller);
                composer.e0(cachedShare);
            }
            // The stored object is cast to id0 and then to Function0, so it must satisfy both types
            // or the cast throws.
            ActionCards.ActionCard(title, subtitle, shareIcon, 0L, 0L, false, null, (Function0<Object>) (id0) cachedShare, null, composer, 0, 376);
            String saveTitle = StringResources.x(R.string.save_pdf, composer);
            String saveSubtitle = StringResources.x(R.string.save_pdf_sub, composer);
            // Lazily builds and caches the Outlined.Download icon.
            ImageVector downloadIcon = nr.a;
            if (downloadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = DefaultFillType.a;
                SolidColor fill = new SolidColor(Color.b);
                PathBuilder path = new PathBuilder((byte) 22);
                path.u(19.0f, 9.0f);
                path.q(-4.0f);
                path.s(15.0f, 3.0f);
                path.s(9.0f, 3.0f);
                path.H(6.0f);
                path.s(5.0f, 9.0f);
                path.t(7.0f, 7.0f);
                path.t(7.0f, -7.0f);
                path.e();
                path.u(11.0f, 11.0f);
                path.s(11.0f, 5.0f);
                path.q(2.0f);
                path.H(6.0f);
                path.q(1.17f);
                path.s(12.0f, 13.17f);
                path.s(9.83f, 11.0f);
                path.s(11.0f, 11.0f);
                path.e();
                path.u(5.0f, 18.0f);
                path.q(14.0f);
                path.H(2.0f);
                path.s(5.0f, 20.0f);
                path.e();
                ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                downloadIcon = builder.d();
                nr.a = downloadIcon;
            }
            // The save handler is rebuilt only when state or report changes; scope, controller and
            // context are not captured by it.
            boolean saveInvalid = composer.h(state) | composer.h(report);
            Object cachedSave = composer.K();
            if (saveInvalid || cachedSave == empty) {
                // TouchLambdaHolder with kind 4 receives state and report as fields, fenced before
                // it is stored, as in the other field-filled handlers.
                TouchLambdaHolder saveAction = new TouchLambdaHolder((byte) 4);
                cachedSave = saveAction;
                saveAction.state = state;
                saveAction.report = report;
                VarHandle.storeStoreFence();
                composer.e0(cachedSave);
            }
            // Uses the same trailing flags as the share card; only text, icon and handler differ.
            ActionCards.ActionCard(saveTitle, saveSubtitle, downloadIcon, 0L, 0L, false, null, (Function0<Object>) cachedSave, null, composer, 0, 376);
            String shareTextTitle = StringResources.x(R.string.share_text, composer);
            String shareTextSub = StringResources.x(R.string.share_text_sub, composer);
            // Lazily builds and caches the AutoMirrored.Outlined.ShortText icon.
            ImageVector shortTextIcon = gm1.a;
            if (shortTextIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ShortText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = DefaultFillType.a;
                SolidColor fill = new SolidColor(Color.b);
                PathBuilder path = new PathBuilder((byte) 22);
                path.u(4.0f, 9.0f);
                path.q(16.0f);
                path.H(2.0f);
                path.s(4.0f, 11.0f);
                path.s(4.0f, 9.0f);
                path.e();
                path.u(4.0f, 13.0f);
                path.q(10.0f);
                path.H(2.0f);
                path.s(4.0f, 15.0f);
                path.H(-2.0f);
                path.e();
                ImageVectorBuilder.b(builder, (ArrayList) path.e, fill);
                shortTextIcon = builder.d();
                gm1.a = shortTextIcon;
            }
            // Sharing as text needs only report and context, so a change in scope, controller or
            // state does not rebuild this handler.
            boolean shareTextInvalid = composer.h(report) | composer.h(context);
            Object cachedShareText = composer.K();
            if (shareTextInvalid || cachedShareText == empty) {
                cachedShareText = new ShareTextLambda(context, report);
                composer.e0(cachedShareText);
            }
            // Cast through id0 to Function0 as with the PDF share handler.
            ActionCards.ActionCard(shareTextTitle, shareTextSub, shortTextIcon, 0L, 0L, false, null, (Function0<Object>) (id0) cachedShareText, null, composer, 0, 376);
        } else {
            composer.Q();
        }
        // Matches the value returned by every branch of invoke, so kind 2 behaves the same as the other
        // kinds to its caller.
        return Unit.INSTANCE;
    }
}
