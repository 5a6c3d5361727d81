/*
 * Packs many three-argument callbacks into one class, with invoke() choosing the body by variant. It
 * returns Unit, or, for variant 0 and the modifier variants, the value that body builds. Most
 * bodies take a pd0 composer as the second argument and an int flag word as the third. They pass
 * bit 0 and a mask test to composer.N, then either emit content or call composer.Q() when N
 * returns false. Variant 0 instead measures a single child, variant 1 only unboxes its arguments,
 * and variants 23 and up extend the incoming modifier between composer.V and composer.p(false).
 */
package unnamed;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    // Selects which body invoke() runs
    public final byte variant;

    /**
     * Variants 24 and above all run the default body.
     */
    public ScreenContentLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // Composables.EMPTY is compared by identity with composer.K() results. Only on a match is a
        // new callback built and stored with e0.
        Sentinel empty = Composables.EMPTY;
        // Unit is the result of every variant except 0, 23 and the default.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                MeasureScope scope = (MeasureScope) first;
                // Measures the child with the a field of the Constraints argument. The child's d
                // and e then become the width and height passed to P, so the layout takes exactly
                // the child's measured size.
                Placeable placeable = ((Measurable) second).e(((Constraints) third).a);
                int width = placeable.d;
                int height = placeable.e;
                h0 rulersBlock = new h0((byte) 21);
                x3 placementBlock = new x3((byte) 2);
                // The placement block must hold the placeable before it is handed to P.
                placementBlock.e = placeable;
                // The fence keeps the store to placementBlock.e from being reordered after the
                // later stores that publish the block, so whoever reads the block also sees e.
                VarHandle.storeStoreFence();
                return scope.P(width, height, MapsKt.emptyMap(), rulersBlock, placementBlock);
            }
            // Both arguments are unboxed only for their checks. A null throws NullPointerException
            // and a non-Integer throws ClassCastException before unit is returned.
            case 1: {
                ((Integer) first).intValue();
                ((Integer) second).intValue();
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                // N gets bit 0 and a test that the flags are not exactly "bit 4 without bit 0".
                // Flags 16 make the test false, while flags 17 or 0 make it true. When N returns
                // false, Q() runs and no text is emitted.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // The text is the lock_forgot string resolved through the composer, and the
                    // third argument is the muted colour of the ExtraColors read from the composer.
                    c52.b(StringResources.x(R.string.lock_forgot, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // This is the same call as variant 2, but with lock_forgot_confirm and field
                    // r.
                    c52.b(StringResources.x(R.string.lock_forgot_confirm, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Variants 4, 21 and 22 make the identical call. Variant 5 differs only in
                    // using field k instead of j.
                    c52.b(StringResources.x(R.string.cancel, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    c52.b(StringResources.x(R.string.cancel, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                // When bits 1 and 2 are both clear, the composer is asked about testResult: h is
                // used if bit 3 is set and f otherwise. The answer sets 4 for true or 2 for false.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                // For example, flags 16 with f returning false become 18, and (18 & 19) == 18
                // makes the test false, so Q() runs. Flags 0 with f returning true become 4, the
                // test is true and content is emitted.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    TestResult.Companion companion = TestResult.Companion;
                    // Java precedence makes this 8 | (intValue & 14). Flags 4 pass 12, and flags
                    // 18 pass 10.
                    Async.resultContent(testResult, composer, 8 | intValue & 14);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                ColorEntry entry = (ColorEntry) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    // Only f is consulted here, since this variant never checks bit 3.
                    intValue |= composer.f(entry) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain starts from pz0.a, goes through ListUtils.J with
                    // defaultIconSize, zv1.b with 1.0f and zv1.c with defaultBorderWidth, and ends
                    // with xx0.l using entry.color. The result is the first argument to ii.a.
                    ii.a(xx0.l(zv1.c(zv1.b(ListUtils.J(pz0.a, 0.0f, Dimens.defaultIconSize, 1), 1.0f), Dimens.defaultBorderWidth), entry.color, DeviceStatus.o), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike the other text variants, this one passes DisplayMode.c directly and
                    // adds the h field of the Typography read via LocalTypography.a. It also uses
                    // 384 and 131066 as the trailing ints.
                    c52.b(StringResources.x(R.string.done, composer), null, DisplayMode.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.j(LocalTypography.a)).h, composer, 384, 0, 131066);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    String pulseTitle = StringResources.x(R.string.pulse_wallpaper, composer);
                    String pulseSubtitle = StringResources.x(R.string.pulse_wallpaper_subtitle, composer);
                    boolean pulseEnabled = ((Boolean) AppearanceSettings.pulseWallpaper.getValue()).booleanValue();
                    // Each callback is built only when composer.K() returns the Composables.EMPTY
                    // marker, and it is then stored with e0. A run that gets a stored value uses
                    // that object instead of allocating a new one.
                    Object pulseCallback = composer.K();
                    if (pulseCallback == empty) {
                        pulseCallback = new CallbackLambda((byte) 0);
                        composer.e0(pulseCallback);
                    }
                    // The switch state is read from AppearanceSettings.pulseWallpaper on every
                    // run, so the row shows the current setting.
                    SettingsWidgets.switchRow(pulseTitle, pulseSubtitle, pulseEnabled, null, (EventChannel) pulseCallback, composer, 24576, 8);
                    String transparencyTitle = StringResources.x(R.string.island_reduce_transparency, composer);
                    String transparencySubtitle = StringResources.x(R.string.island_reduce_transparency_subtitle, composer);
                    boolean transparencyReduced = ((Boolean) AppearanceSettings.islandReduceTransparency.getValue()).booleanValue();
                    // The transparency row repeats the same read, check and store pattern, with
                    // CallbackLambda variant 1 and islandReduceTransparency.
                    Object transparencyCallback = composer.K();
                    if (transparencyCallback == empty) {
                        transparencyCallback = new CallbackLambda((byte) 1);
                        composer.e0(transparencyCallback);
                    }
                    SettingsWidgets.switchRow(transparencyTitle, transparencySubtitle, transparencyReduced, null, (EventChannel) transparencyCallback, composer, 24576, 8);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // A null testResult yields a null status, so it counts as not skipped. Only
                    // TestStatus.SKIPPED sets the flag.
                    boolean skipped = true;
                    if ((testResult != null ? testResult.status : null) != TestStatus.SKIPPED) {
                        skipped = false;
                    }
                    // Variants 10 and 11 differ only in the first argument to skipIndicator: false
                    // here, true there.
                    Async.skipIndicator(false, skipped, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    boolean skipped = (testResult != null ? testResult.status : null) == TestStatus.SKIPPED;
                    Async.skipIndicator(true, skipped, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                // testResult is not inspected here, and the flag word skips the f/h query, so only
                // bits 0 and 4 decide.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Async.resultPlaceholder(0, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // Each branch calls V with its own key before the shared p(false), so both
                    // paths make one V call and one p(false) call.
                    if ((testResult != null ? testResult.status : null) == TestStatus.SKIPPED) {
                        composer.V(1430362690);
                        Async.skippedLabel(0, composer);
                    } else {
                        composer.V(1391584847);
                    }
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 14: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    TestResult.Companion companion = TestResult.Companion;
                    Async.resultContent(testResult, composer, 8 | intValue & 14);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 15: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(testResult) : composer.h(testResult)) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    TestResult.Companion companion = TestResult.Companion;
                    Async.resultContent(testResult, composer, 8 | intValue & 14);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 16: {
                TestResult testResult = (TestResult) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                // Variants 16, 19 and 20 emit nothing; they only call Q() when N returns false.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                }
                return unit;
            }
            case 17: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // Variants 17 and 18 pass 0L where the other text variants pass an ExtraColors
                    // colour, and they take the i field of the Typography.
                    c52.b(StringResources.x(R.string.full_test, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.j(LocalTypography.a)).i, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 18: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    c52.b(StringResources.x(R.string.save_report, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.j(LocalTypography.a)).i, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 19: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                }
                return unit;
            }
            case 20: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.Q();
                }
                return unit;
            }
            case 21: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    c52.b(StringResources.x(R.string.cancel, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 22: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                pd0 composer = (pd0) second;
                int intValue = ((Integer) third).intValue();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    c52.b(StringResources.x(R.string.cancel, composer), null, ((ExtraColors) composer.j(LocalExtraColors.local)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 23: {
                Modifier modifier = (Modifier) first;
                pd0 composer = (pd0) second;
                // getClass() throws NullPointerException on a null modifier, before V is called.
                modifier.getClass();
                composer.V(-1293305819);
                // The incoming modifier is extended through xx0.l with field n of the ColorScheme
                // read via composer.j(lo.a) and DeviceStatus.o. This read sits between V and
                // p(false).
                Modifier result = xx0.l(modifier, ((ColorScheme) composer.j(lo.a)).n, DeviceStatus.o);
                composer.p(false);
                return result;
            }
            default: {
                Modifier modifier = (Modifier) first;
                pd0 composer = (pd0) second;
                modifier.getClass();
                composer.V(-1703120552);
                // The effect callback, CallbackLambda variant 28, is created only on the
                // Composables.EMPTY marker and is then passed to ul0.G together with unit.
                Object effect = composer.K();
                if (effect == empty) {
                    effect = new CallbackLambda((byte) 28);
                    composer.e0(effect);
                }
                ul0.G(unit, (EventChannel) effect, composer);
                kj0 semanticsKey = jm0.a;
                // getClass() throws NullPointerException if jm0.a is null, before the element is
                // built.
                semanticsKey.getClass();
                dg0 element = new dg0();
                element.a = semanticsKey;
                // The fence orders the store to element.a before the stores that hand element to
                // modifier.c.
                VarHandle.storeStoreFence();
                // The value returned is whatever modifier.c(element) produces, not the input
                // modifier itself.
                Modifier result = modifier.c(element);
                composer.p(false);
                return result;
            }
        }
    }
}
