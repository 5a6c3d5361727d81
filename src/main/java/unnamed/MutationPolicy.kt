/*
 * Groups several unrelated behaviors in one class. A byte kind decides how b and toString behave.
 * Instances are also the receivers for two composer-driven UI routines and three suspend hardware
 * checks. Each hardware check follows the same pattern: it checks a runtime permission, runs
 * helper blocks on Dispatchers.IO, turns levels or frame statistics into Detail rows, and folds
 * the per-device outcomes into one TestResult status. The companion holds shared constant
 * instances and stateless helpers for formatting numbers, sampling camera frames, synthesizing a
 * tone, reading camera characteristics, building cached colors, and reading and writing a
 * preferences protobuf.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.Image
import com.raldevex.diagctrl.R
import com.raldevex.diagctrl.data.diag.Detail
import com.raldevex.diagctrl.data.diag.TestResult
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.Pair
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.TestCategory as TestId

/**
 * kind is the only state. Every instance method except b and toString ignores it, so instances
 * that differ only in kind behave the same in the UI and test methods.
 */
class MutationPolicy : vu, sr0, tl1, sf1, dx1, d02 {
    override fun f(first: Any, second: Any): Boolean {
        return false
    }

    override fun a() {
    }

    /**
     * For kind 22 this always reports false, even when both arguments are the same object. Every
     * other kind compares by reference identity, so two equal but distinct objects count as
     * different.
     */
    override fun b(first: Any, second: Any): Boolean {
        when (kind.toInt()) {
            22 -> return false
        }
        return first === second
    }

    override fun toString(): String {
        // Only kinds 29 and 22 get fixed names, and they match the b behavior of those kinds.
        // Every other kind falls back to the default Object string of class name and hash.
        return when (kind.toInt()) {
            29 -> "ReferentialEqualityPolicy"
            22 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    override fun d(c: c02) {
        c.clear()
    }

    override fun cancel() {
    }

    override fun c(source: IntRect, start: Long, target: LayoutDirection, end: Long): Long {
        return 0L
    }

    /**
     * Draws a bordered, filled container in shape. Border width, border color and fill color come
     * from colors and the focus state, and they animate only while enabled. defaults marks omitted
     * arguments: bit 8 for modifier, 0x40 for focusedWidth and 0x80 for unfocusedWidth. Bits
     * already set in changed suppress the matching composer checks.
     */
    fun e(
        enabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: TextFieldColors,
        shape: Shape,
        focusedWidth: Float,
        unfocusedWidth: Float,
        composer: pd0,
        changed: Int,
        defaults: Int
    ) {
        var mod = modifier
        var focused = focusedWidth
        var unfocused = unfocusedWidth
        composer.W(1035477640)
        // Each argument is passed to a composer check and adds one bit of a pair depending on the
        // result. enabled, a constant false and interactionSource are always checked. changed is
        // merged in as it stands.
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or
            (if (composer.g(false)) 32 else 16) or (if (composer.f(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        // An omitted modifier sets both of its bits directly, so no composer check is made for it.
        // The check is also skipped when changed already holds either bit.
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(mod)) 2048 else 1024)
        }
        var dirty2 = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        // A width is checked only when its defaults bit is clear. An omitted width takes the lower
        // bit without calling composer.c.
        if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if ((defaults and 0x40) == 0 && composer.c(focused)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if ((defaults and 0x80) == 0 && composer.c(unfocused)) 8388608 else 4194304)
        }
        // When composer.N returns false, the whole body is bypassed and only composer.Q runs. The
        // restart scope below is still recorded in that case.
        if (composer.N(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
            composer.S()
            // In this branch omitted arguments are not replaced: focused and unfocused keep the
            // passed values and only their bits are cleared. The else branch substitutes pz0.a,
            // 2.0f and 1.0f.
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty2 = dirty2 and 0xfe3fffff.toInt()
                }
            } else {
                if (modifierDefault != 0) {
                    mod = pz0.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                    focused = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty2 = dirty2 and 0xfe3fffff.toInt()
                    unfocused = 1.0f
                }
            }
            composer.q()
            // The focus flag is read from a state obtained from interactionSource. Bits shifted
            // out of dirty2 are passed along with it.
            val isFocused = pr.l(interactionSource, composer, (dirty2 shr 6) and 0xe).value as Boolean
            // Disabled is tested before focus, so a disabled field uses colors.n even while it is
            // focused. The container color below follows the same order.
            val color = if (!enabled) colors.n else if (isFocused) colors.l else colors.m
            val effects = MotionSchemeKeyTokens.FastEffects
            val colorSpec = nr.T(effects, composer)
            val colorState: ky1
            // Enabled fields animate the border color with the FastEffects spec. Disabled fields
            // wrap the color directly, so any change appears at once. Each branch opens its own
            // composer.V key and closes it with composer.p(false).
            if (enabled) {
                composer.V(-1674507999)
                colorState = wv1.a(color, colorSpec, null, composer, 0, 12)
                composer.p(false)
            } else {
                composer.V(-1674427244)
                colorState = vm1.r(Color.a(color), composer)
                composer.p(false)
            }
            val widthSpec = nr.T(MotionSchemeKeyTokens.FastSpatial, composer)
            val widthState: ky1
            // A disabled field always uses the unfocused width, even when focused. An enabled
            // field animates between the two widths with the FastSpatial spec, which with defaults
            // means 2.0f versus 1.0f.
            if (enabled) {
                composer.V(-1674245832)
                widthState = d9.a(if (isFocused) focused else unfocused, widthSpec, composer, 0, 12)
                composer.p(false)
            } else {
                composer.V(-1674063769)
                widthState = vm1.r(Dp.a(unfocused), composer)
                composer.p(false)
            }
            // The stroke pairs the current width value with the current color value. Its a and b
            // parts are then handed to e40.w together with shape.
            val strokeState = vm1.r(ul0.E((widthState.value as Dp).d, (colorState.value as Color).a), composer)
            val containerState = wv1.a(
                if (!enabled) colors.g else if (isFocused) colors.e else colors.f,
                nr.T(effects, composer), null, composer, 0, 12
            )
            val stroke = strokeState.value as BorderStroke
            val bordered = e40.w(mod, stroke.a, stroke.b, shape)
            val containerColor = l32()
            // This stores a bound reference to containerState.value instead of its current value,
            // so every read through containerColor calls the getter again.
            containerColor.a = containerState::value
            val background = va1(11.toByte())
            background.e = shape
            background.f = containerColor
            ii.a(fy.p(bordered, background), composer, 0)
        } else {
            composer.Q()
        }
        // A non-null scope receives a ba1 holding this receiver and every argument. mod, focused
        // and unfocused are stored after any default substitution above, and defaults is narrowed
        // to a Short.
        val scope = composer.r()
        if (scope != null) {
            val restart = ba1()
            restart.d = this
            restart.e = enabled
            restart.f = interactionSource
            restart.g = mod
            restart.h = colors
            restart.i = shape
            restart.j = focused
            restart.k = unfocused
            restart.l = changed
            restart.m = defaults.toShort()
            scope.d = restart
        }
    }

    /**
     * Builds a decorated text field. The text is transformed once and cached in the composer, then
     * passed with the field, a new state, padding, colors and container to vm1.a, along with two
     * packed flag words.
     */
    fun g(
        text: String,
        innerField: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: VisualTransformation,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        padding: PaddingValues,
        container: ComposableContent,
        composer: pd0,
        changed: Int
    ) {
        composer.W(-1732281618)
        // Each argument adds its bit pair only when changed holds neither bit of that pair; text,
        // for example, adds 4 or 2. The fixed false and null values are checked the same way as
        // the real arguments.
        var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(innerField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(transformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(null)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(null)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(null)) 536870912 else 268435456)
        }
        // dirty1 is a second flag word built from fixed null checks, the colors check and constant
        // bits. changed has no influence on it.
        val dirty1 = 0xd80000 or (if (composer.h(null)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
            (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
            (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val usedPadding: PaddingValues
        // The body is bypassed only when composer.N returns false. Its second argument is true
        // when either masked flag word differs from its constant.
        if (composer.N(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            composer.S()
            val dirty2: Int
            // The passed padding is used only in this branch and in the bypass path. The else
            // branch always uses 16f on all four sides. Both branches clear the same bits of
            // dirty1.
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                dirty2 = dirty1 and 0x70000.inv()
                usedPadding = padding
            } else {
                usedPadding = PaddingValues(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.q()
            // invalid is set when the text bits equal 4 or the transformation bits equal 16384. If
            // either is set, or the cached value is Composables.EMPTY, the transformed text is
            // rebuilt and stored with composer.e0.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var cached = composer.K()
            if (invalid != 0 || cached === Composables.EMPTY) {
                val transformed = TransformedText(AnnotatedString(text), OffsetMappingIdentity.a)
                composer.e0(transformed)
                cached = transformed
            }
            // displayText comes from the cached entry, so the earlier result is reused while text
            // and transformation stay unchanged.
            val displayText = (cached as TransformedText).a.e
            val fieldState = w32()
            composer.V(1927058812)
            composer.p(false)
            // Both flag words for vm1.a are built only from dirty and dirty2 by shifts and masks,
            // plus constant bits. No new composer checks are made here.
            val shifted = dirty shr 9
            val shifted1 = dirty2 shl 21
            vm1.a(
                displayText, innerField, fieldState, null, singleLine, enabled, interactionSource, usedPadding, colors,
                container, composer,
                ((dirty shl 3) and 0x380) or 6 or (0x70000 and shifted) or (shifted and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (shifted1 and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or
                    ((dirty shr 3) and 0xe000) or ((dirty2 shl 6) and 0x380000) or 0xc00000
            )
        } else {
            composer.Q()
            usedPadding = padding
        }
        // The restart record stores usedPadding rather than the padding argument, so it carries
        // whichever padding this call settled on.
        val scope = composer.r()
        if (scope != null) {
            val restart = ca1()
            restart.d = this
            restart.e = text
            restart.f = innerField
            restart.g = enabled
            restart.h = singleLine
            restart.i = transformation
            restart.j = interactionSource
            restart.k = colors
            restart.l = usedPadding
            restart.m = container
            restart.n = changed
            scope.d = restart
        }
    }

    suspend fun testMicrophones(context: Context): TestResult {
        // Without the permission the test is skipped rather than failed, because no probe can
        // run.
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return TestResult(
                TestId.MICROPHONES, TestStatus.SKIPPED,
                listOf(Detail(context.getString(R.string.v_note), context.getString(R.string.v_needs_mic_permission)))
            )
        }
        val audioManager = context.getSystemService(AudioManager::class.java)
        // Built-in microphones among the input devices
        val builtIn = audioManager?.getDevices(1)?.filter { it.type == 15 } ?: emptyList()
        // When there are two or more built-in microphones, each gets its own MicDeviceCapture
        // probe. With one or none, two fixed MicCapture probes tagged 0 and 1 are used instead, so
        // the probe list is never empty.
        val probes: List<Pair<String, suspend () -> ToneLevel>> = if (builtIn.size > 1) {
            builtIn.mapIndexed { index, info ->
                val number = index + 1
                // A blank address is dropped. The second device with address "bottom" gets "2
                // (bottom)", and one with an empty address gets "2".
                val address = info.address.takeUnless { it.isBlank() }
                val label = context.getString(
                    R.string.v_mic_n,
                    if (address != null) "$number ($address)" else number.toString()
                )
                Pair<String, suspend () -> ToneLevel>(label, MicDeviceCapture(context, info, 2.toByte()))
            }
        } else {
            listOf(
                Pair(context.getString(R.string.v_mic_main), MicCapture(context, 0.toByte())),
                Pair(context.getString(R.string.v_mic_video), MicCapture(context, 1.toByte()))
            )
        }
        val details = ArrayList<Detail>()
        var allHeard = true
        var anyHeard = false
        for ((label, probe) in probes) {
            // Probes run one at a time, each awaited in label order. The level each one returns
            // supplies the detection flag, signalRatio and levelDb.
            val level = probe()
            val detected = level.detected
            // A probe counts as heard only if detection succeeded and signalRatio reaches 30. A
            // signal that was detected but is weaker still shows its level, yet it is reported as
            // not heard.
            val heard = detected && level.signalRatio >= 30.0
            if (heard) {
                anyHeard = true
            } else {
                allHeard = false
            }
            // The level is rounded to whole dB, so -41.6 gives "-42 dBFS · " before the status
            // text. Undetected probes show the status alone.
            val prefix = if (detected) formatDecimal(level.levelDb, 0) + " dB" + "FS \u00b7 " else ""
            val status = context.getString(if (heard) R.string.v_ok else R.string.v_not_heard_short)
            details.add(Detail(label, prefix + status))
            // A 200 ms pause follows every probe, including the last one.
            delay(200L)
        }
        // Any exception while reading the microphone list counts as zero, and a zero count adds no
        // row.
        val micCount = runCatching {
            context.getSystemService(AudioManager::class.java)?.microphones?.size ?: 0
        }.getOrDefault(0)
        if (micCount > 0) {
            details.add(Detail(context.getString(R.string.v_mics_listed), micCount.toString()))
        }
        // If all probes are heard the result is PASS; if none are heard it is SKIPPED; a mix is
        // FAIL. For example, heard, heard, not heard gives FAIL.
        val status = if (allHeard) TestStatus.PASS else if (!anyHeard) TestStatus.SKIPPED else TestStatus.FAIL
        return TestResult(TestId.MICROPHONES, status, details)
    }

    /**
     * Probes every camera from listCameras in order and passes each check to onProgress before
     * judging it. The onProgress index counts all cameras, while labels number cameras within
     * their lens facing.
     */
    suspend fun testCameras(context: Context, onProgress: (Int, Int, CameraCheck) -> Unit): TestResult {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return TestResult(
                TestId.CAMERAS, TestStatus.SKIPPED,
                listOf(Detail(context.getString(R.string.v_note), context.getString(R.string.v_needs_camera_permission)))
            )
        }
        val cameras = listCameras(context)
        if (cameras.isEmpty()) {
            return TestResult(TestId.CAMERAS, TestStatus.NOT_PRESENT)
        }
        val details = ArrayList<Detail>()
        var failed = false
        var covered = false
        // Running count of cameras per lens facing, used for the label number
        val perFacing = LinkedHashMap<Int?, Int>()
        // forEachIndexed is inline, so the suspend probe runs inside the loop and cameras are
        // probed one after another.
        cameras.forEachIndexed { index, camera ->
            val ordinal = perFacing.getOrDefault(camera.facing, 0)
            perFacing[camera.facing] = ordinal + 1
            // The probe runs on Dispatchers.IO with CameraProbe as the block. Its result supplies
            // openFailed, frames, contrast and passed().
            val check = withContext(Dispatchers.IO, CameraProbe(context, camera))
            onProgress(index, cameras.size, check)
            val ok = check.passed()
            val openFailed = check.openFailed
            // A passing check comes first. An open failure reads as not openable separately for a
            // physical camera and as won't open for a logical one. Any other failure is shown as
            // too dark.
            val res = if (ok) {
                R.string.v_ok
            } else if (openFailed) {
                if (camera.physicalId != null) R.string.v_not_separately else R.string.v_wont_open
            } else {
                R.string.v_too_dark
            }
            // Only a logical camera that will not open fails the test. A physical camera that
            // cannot be opened alone affects only its own row.
            if (openFailed && camera.physicalId == null) {
                failed = true
            }
            // A camera that opened and delivered frames with contrast below 2.5 marks the set as
            // covered. A camera with zero frames does not.
            if (!openFailed && check.frames > 0 && check.contrast < 2.5) {
                covered = true
            }
            details.add(
                Detail(
                    cameraLabel(context, camera, ordinal),
                    context.getString(res) + (if (camera.hasOis) " \u00b7 OIS" else "")
                )
            )
        }
        // FAIL outranks covered, so one unopenable logical camera fails the test even if another
        // looks covered. Covered alone gives SKIPPED plus a note row.
        val status = if (failed) TestStatus.FAIL else if (covered) TestStatus.SKIPPED else TestStatus.PASS
        if (covered) {
            details.add(Detail(context.getString(R.string.v_note), context.getString(R.string.v_uncover)))
        }
        return TestResult(TestId.CAMERAS, status, details)
    }

    /**
     * Captures a played tone and judges it. The earpiece flag selects the TestId, the capture
     * mode, the expected route and the pass threshold.
     */
    suspend fun testAudioOutput(context: Context, earpiece: Boolean): TestResult {
        val id = if (earpiece) TestId.EARPIECE else TestId.SPEAKER
        // Only the earpiece test checks for hardware. An earpiece absent from both the output
        // devices and the communication devices gives NOT_PRESENT before the permission check, so
        // it is reported even without permission.
        if (earpiece) {
            // Built-in earpiece among outputs, else among communication devices
            val builtinEarpiece = context.getSystemService(AudioManager::class.java)
                ?.getDevices(2)
                ?.firstOrNull { it.type == 1 }
            if (builtinEarpiece == null) {
                val communication = context.getSystemService(AudioManager::class.java)?.availableCommunicationDevices
                if (communication == null || communication.none { it.type == 1 }) {
                    return TestResult(id, TestStatus.NOT_PRESENT)
                }
            }
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return TestResult(
                id, TestStatus.SKIPPED,
                listOf(Detail(context.getString(R.string.v_note), context.getString(R.string.v_needs_mic_permission)))
            )
        }
        // The capture runs on Dispatchers.IO with ToneCapture as the block. The result supplies
        // detection, signalRatio, levelDb and route.
        val level = withContext(Dispatchers.IO, ToneCapture(context, earpiece, 1, null))
        val ratio = level.signalRatio
        val levelDetail = Detail(context.getString(R.string.v_tone_level), formatDecimal(level.levelDb, 0) + " dB" + "FS")
        val clarityLabel = context.getString(R.string.v_clarity)
        // Clarity is 10·log10 of the ratio, with ratios under 1 treated as 1, then capped at 60.
        // So ratio 30 shows "15 dB", ratio 0.5 shows "0 dB", and ratio 10,000,000 gives 70, which
        // shows as 60.
        val clarity = log10(if (!(ratio < 1.0)) ratio else 1.0) * 10.0
        val clarityCapped = if (clarity > 60.0) 60.0 else clarity
        val details = listOf(levelDetail, Detail(clarityLabel, formatDecimal(clarityCapped, 0) + " dB"))
        val expectedRoute = if (earpiece) 1 else 2
        val route = level.route
        // A reported route other than the expected value ends the test as SKIPPED with a note,
        // even when the tone was heard. A null route skips this check.
        if (route != null && route != expectedRoute) {
            return TestResult(
                id, TestStatus.SKIPPED,
                details + Detail(context.getString(R.string.v_note), context.getString(R.string.v_wrong_route))
            )
        }
        // The earpiece passes at ratio 12 (about 10.8 dB clarity) and the speaker at ratio 30
        // (about 14.8 dB). A weaker result is SKIPPED with a note and is never FAIL.
        if (level.detected && ratio >= (if (earpiece) 12.0 else 30.0)) {
            return TestResult(id, TestStatus.PASS, details)
        }
        return TestResult(
            id, TestStatus.SKIPPED,
            details + Detail(context.getString(R.string.v_note), context.getString(R.string.v_not_heard))
        )
    }

    /**
     * Set once in the constructor and read only by b and toString.
     */
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    companion object {
        /**
         * e through m cover all nine pairs of -1, 0 and 1, with the first value changing fastest.
         */
        val e: BiasAlignment = BiasAlignment(-1.0f, -1.0f)
        val f: BiasAlignment = BiasAlignment(0.0f, -1.0f)
        val g: BiasAlignment = BiasAlignment(1.0f, -1.0f)
        val h: BiasAlignment = BiasAlignment(-1.0f, 0.0f)
        val i: BiasAlignment = BiasAlignment(0.0f, 0.0f)
        val j: BiasAlignment = BiasAlignment(1.0f, 0.0f)
        val k: BiasAlignment = BiasAlignment(-1.0f, 1.0f)
        val l: BiasAlignment = BiasAlignment(0.0f, 1.0f)
        val m: BiasAlignment = BiasAlignment(1.0f, 1.0f)
        val n: VerticalAlignment = VerticalAlignment(-1.0f)
        val o: VerticalAlignment = VerticalAlignment(0.0f)
        val p: HorizontalAlignment = HorizontalAlignment(-1.0f)
        val q: HorizontalAlignment = HorizontalAlignment(0.0f)
        @JvmField val HorizontalCenter: Alignment = q
        val r: HorizontalAlignment = HorizontalAlignment(1.0f)

        /**
         * These instances are created once when the companion loads. NeverEqual carries kind 22 and X
         * carries kind 29, the two kinds that b and toString treat specially.
         */
        val s : MutationPolicy = MutationPolicy(1.toByte())
        val t : MutationPolicy = MutationPolicy(2.toByte())
        val u = hd(2.toByte())
        val v = MutationPolicy(4.toByte())

        val w = pb(24.toByte())
        val x = pb(25.toByte())
        val y = pb(26.toByte())
        val z = pb(27.toByte())
        val A = kq(3.toByte())

        val B = MutationPolicy(5.toByte())
        val C = MutationPolicy(6.toByte())
        val D = MutationPolicy(7.toByte())
        val E = MutationPolicy(8.toByte())
        val F = MutationPolicy(9.toByte())
        val G = MutationPolicy(10.toByte())
        @JvmField val PolicyTen: Any = G

        val H = pj1(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
        )


        val I = MutationPolicy(13.toByte())
        val J = MutationPolicy(14.toByte())
        val K = MutationPolicy(15.toByte())
        val L = MutationPolicy(16.toByte())
        val M = MutationPolicy(17.toByte())
        val N = MutationPolicy(18.toByte())
        val O = MutationPolicy(19.toByte())
        val P = MutationPolicy(20.toByte())
        val Q = MutationPolicy(21.toByte())
        val NeverEqual = MutationPolicy(22.toByte())
        @JvmField val S = MutationPolicy(23.toByte())
        @JvmField val T = MutationPolicy(24.toByte())
        val U = MutationPolicy(25.toByte())
        @JvmField val V = MutationPolicy(26.toByte())
        val W = MutationPolicy(27.toByte())
        val X = MutationPolicy(29.toByte())

        /**
         * Uses decimal units, so 1,500,000,000 gives "1.5 GB" and 2,345,678 gives "2.3 MB". The kB
         * branch divides as integers and truncates, so 999,999 gives "999 kB". Negative inputs
         * always take the kB branch.
         */
        @JvmStatic
        fun formatBytes(l: Long): String {
            if (l >= 1_000_000_000) return formatDecimal(l.toDouble() / 1_000_000_000, 1) + " GB"
            if (l >= 1_000_000)     return formatDecimal(l.toDouble() / 1_000_000, 1) + " MB"
            return "%,d kB".format(Locale.getDefault(), l / 1_000)
        }

        // Samples the first plane about 160 px wide; returns mean, standard deviation and a grayscale preview
        @JvmStatic
        fun analyzeFrame(image: Image): FrameStats {
            // Only plane 0 is read, one byte per sampled pixel.
            val planes = image.planes
            val plane = planes[0]
            val buf: ByteBuffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            val w = image.width
            val h = image.height

            // step keeps the preview near 160 columns: 1920×1080 gives step 12 and a 160×90
            // preview. Any width below 320 gives step 1 and a full-size preview.
            val step = maxOf(1, w / 160)
            val out = w / step
            val outH = h / step
            val argb = IntArray(out * outH)
            var sum = 0.0
            var sumSq = 0.0
            var n = 0

            for (oy in 0 until outH) {
                for (ox in 0 until out) {
                    val x = ox * step
                    val y = oy * step
                    // rowStride and pixelStride locate each sample, so row padding and interleaved
                    // pixels are handled. An index past the buffer limit is skipped, which leaves
                    // that preview pixel 0 (fully transparent) and keeps it out of the statistics.
                    val idx = y * rowStride + x * pixelStride
                    if (idx >= buf.limit()) continue
                    // The absolute get leaves the buffer position unchanged, and the mask turns
                    // the signed byte into a value from 0 to 255.
                    val v = buf.get(idx).toInt() and 0xFF
                    sum += v
                    sumSq += v * v
                    n++
                    argb[oy * out + ox] = 0xFF shl 24 or (v shl 16) or (v shl 8) or v
                }
            }
            // When no sample was readable, including images shorter than one step, the result is
            // zero mean, zero deviation and no preview.
            if (n == 0) return FrameStats(0.0, 0.0, null)
            val mean = sum / n
            // The variance is the mean of squares minus the squared mean. For samples 10 and 30
            // that is 500 − 400 = 100, so the deviation is 10. Rounding can push it slightly below
            // zero, so it is clamped first.
            val variance = (sumSq / n) - mean * mean
            val std = sqrt(if (variance < 0.0) 0.0 else variance)
            // If creating the bitmap throws, the preview is null but the statistics are still
            // returned.
            val bmp = runCatching { Bitmap.createBitmap(argb, out, outH, Bitmap.Config.ARGB_8888) }
                .getOrNull()
            return FrameStats(mean, std, bmp)
        }

        @JvmStatic
        fun formatDecimal(d: Double, i: Int): String {
            // Builds a format such as "%.1f" from i and applies the default locale. (3.14159, 1)
            // gives "3.1", or "3,1" where a comma is the decimal separator. An i of 0 rounds to a
            // whole number.
            var fmt = "%." + i + "f"
            return fmt.format(Locale.getDefault(), d)
        }

        @JvmStatic
        suspend fun playTone(context: Context, earpiece: Boolean) {
            // Nothing plays when there is no AudioManager. The current mode and the volume of the
            // chosen stream are read before playback and handed to TonePlayback with the samples.
            val audioManager = context.getSystemService(AudioManager::class.java)
            if (audioManager != null) {
                val mode = audioManager.mode
                val stream = if (earpiece) 0 else 3
                val volume = audioManager.getStreamVolume(stream)
                // One second of a 1 kHz sine at 48 kHz with 20 ms fade in and out
                val samples = ShortArray(48000)
                for (i in 0 until 48000) {
                    val t = i.toDouble()
                    // fade ramps linearly over 960 samples at each end. Sample 480 gets 0.5,
                    // sample 47999 gets 0, and samples in between get 1.
                    val fade = min(1.0, min(t / 960.0, (47999 - i) / 960.0))
                    // 6283.185… is 2π times 1000, which gives the 1 kHz tone. At 0.6 of full scale
                    // the peak is near 19,660, below the 16-bit limit.
                    samples[i] = (sin(6283.185307179586 * t / 48000.0) * 0.6 * fade * 32767.0).toInt().toShort()
                }
                // withContext suspends this call until the TonePlayback block finishes on
                // Dispatchers.IO.
                withContext(
                    Dispatchers.IO,
                    TonePlayback(earpiece, samples, audioManager, context, stream, mode, volume)
                )
            }
        }

        @JvmStatic
        fun readCameraInfo(cameraId: String, physicalId: String?, characteristics: CameraCharacteristics): CameraInfo {
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            val key = CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE_MAXIMUM_RESOLUTION
            // The maximum-resolution pixel array is preferred over the default one.
            // hasMaxResolution records whether it was present, and cameraLabel uses that to reword
            // the megapixel text.
            val size = characteristics.get(key)
                ?: characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
            val hasMaxResolution = characteristics.get(key) != null
            val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            // Only the first listed focal length is kept. An empty or missing array gives null.
            val focalLength = if (focalLengths != null && focalLengths.isNotEmpty()) focalLengths[0] else null
            val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            val stabilization = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)
            // OIS counts as present when any advertised stabilization mode is nonzero. A missing
            // array means no OIS.
            val hasOis = stabilization != null && stabilization.any { it != 0 }
            return CameraInfo(cameraId, physicalId, facing, size, hasMaxResolution, focalLength, hasFlash, hasOis)
        }

        @JvmStatic
        fun m(scheme: ColorScheme, composer: pd0): TextFieldColors {
            var cached = scheme.a0
            if (cached == null) {
                composer.V(390452338)
                composer.p(false)
                cached = null
            } else {
                composer.V(390452339)
                val selection = composer.j(LocalTextSelectionColors.a) as TextSelectionColors
                // The copy replaces only k and keeps every other entry. Writing it back to
                // scheme.a0 means a copy is made once per change of that value, not on every call.
                if (cached.k != selection) {
                    cached = cached.a(
                        cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h, cached.i,
                        cached.j, selection, cached.l, cached.m, cached.n, cached.o, cached.p, cached.q, cached.r,
                        cached.s, cached.t, cached.u, cached.v, cached.w, cached.x, cached.y, cached.z, cached.A,
                        cached.B, cached.C, cached.D, cached.E, cached.F, cached.G, cached.H, cached.I, cached.J,
                        cached.K, cached.L, cached.M, cached.N, cached.O, cached.P, cached.Q
                    )
                    scheme.a0 = cached
                }
                composer.p(false)
            }
            if (cached == null) {
                composer.V(-1788321191)
                // Several slots use Color.c with 0.38f or 0.12f over another scheme color, and four
                // slots take Color.g.
                val colors = TextFieldColors(
                    lo.c(scheme, ColorSchemeKeyTokens.o), lo.c(scheme, ColorSchemeKeyTokens.u), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.b)),
                    lo.c(scheme, ColorSchemeKeyTokens.i), Color.g, Color.g, Color.g, Color.g, lo.c(scheme, ColorSchemeKeyTokens.a), lo.c(scheme, ColorSchemeKeyTokens.h),
                    composer.j(LocalTextSelectionColors.a) as TextSelectionColors,
                    lo.c(scheme, ColorSchemeKeyTokens.r), lo.c(scheme, ColorSchemeKeyTokens.A), Color.c(0.12f, lo.c(scheme, ColorSchemeKeyTokens.e)), lo.c(scheme, ColorSchemeKeyTokens.l),
                    lo.c(scheme, ColorSchemeKeyTokens.q), lo.c(scheme, ColorSchemeKeyTokens.z), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.d)), lo.c(scheme, ColorSchemeKeyTokens.k),
                    lo.c(scheme, ColorSchemeKeyTokens.t), lo.c(scheme, ColorSchemeKeyTokens.C), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.g)), lo.c(scheme, ColorSchemeKeyTokens.n),
                    lo.c(scheme, ColorSchemeKeyTokens.p), lo.c(scheme, ColorSchemeKeyTokens.y), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.c)), lo.c(scheme, ColorSchemeKeyTokens.j),
                    lo.c(scheme, ColorSchemeKeyTokens.v), lo.c(scheme, ColorSchemeKeyTokens.v), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.b)), lo.c(scheme, ColorSchemeKeyTokens.v),
                    lo.c(scheme, ColorSchemeKeyTokens.s), lo.c(scheme, ColorSchemeKeyTokens.B), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.f)), lo.c(scheme, ColorSchemeKeyTokens.m),
                    lo.c(scheme, ColorSchemeKeyTokens.w), lo.c(scheme, ColorSchemeKeyTokens.w), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.w)), lo.c(scheme, ColorSchemeKeyTokens.w),
                    lo.c(scheme, ColorSchemeKeyTokens.x), lo.c(scheme, ColorSchemeKeyTokens.x), Color.c(0.38f, lo.c(scheme, ColorSchemeKeyTokens.x)), lo.c(scheme, ColorSchemeKeyTokens.x)
                )
                scheme.a0 = colors
                composer.p(false)
                return colors
            }
            composer.V(-1788515437)
            composer.p(false)
            return cached
        }

        @JvmStatic
        fun cameraLabel(context: Context, camera: CameraInfo, index: Int): String {
            val facing = camera.facing
            val labelRes = if (facing != null) {
                if (facing == 0) {
                    R.string.cam_front
                } else if (facing == 1) {
                    R.string.cam_back
                } else {
                    R.string.cam_external
                }
            } else {
                R.string.cam_external
            }
            val name = context.getString(labelRes)
            val size = camera.pixelArraySize
            val resolution = if (size != null) {
                val width = size.width
                val height = size.height
                val megapixels = width.toDouble() * height / 1E06
                // The threshold multiplies as Long, so the product cannot overflow. At 10 MP or
                // more no decimal is shown (4000×3000 gives "12 MP"); below that one decimal is
                // shown (3264×2448 gives "8.0 MP").
                val decimals = if (width.toLong() * height >= 10000000L) 0 else 1
                var mp = ("%." + decimals + "f").format(Locale.getDefault(), megapixels) + " MP"
                // Without a maximum-resolution size, the megapixel text is wrapped in the
                // cam_mp_apps string.
                if (!camera.hasMaxResolution) {
                    mp = context.getString(R.string.cam_mp_apps, mp)
                }
                " \u00b7 " + mp
            } else {
                ""
            }
            val focal = camera.focalLength
            // The focal length is always shown with one decimal, through formatDecimal.
            val focalText = if (focal != null) " \u00b7 " + formatDecimal(focal.toDouble(), 1) + " mm" else ""
            return name + " " + (index + 1) + resolution + focalText
        }

        // Logical cameras, followed by each one's physical cameras that are not listed on their own
        @JvmStatic
        fun listCameras(context: Context): List<CameraInfo> {
            // Any failed lookup is swallowed. An unreadable id list gives no cameras, and an
            // unreadable camera or physical camera is left out. Physical entries keep the logical
            // id, set physicalId, and follow their logical camera directly.
            val manager = context.getSystemService(CameraManager::class.java) ?: return emptyList()
            val ids = runCatching { manager.cameraIdList.toList() }.getOrDefault(emptyList())
            val cameras = ArrayList<CameraInfo>()
            for (id in ids) {
                val characteristics = runCatching { manager.getCameraCharacteristics(id) }.getOrNull()
                if (characteristics != null) {
                    cameras.add(readCameraInfo(id, null, characteristics))
                    val physicalIds = runCatching { characteristics.physicalCameraIds }.getOrDefault(emptySet())
                    // Physical ids already present in the id list are skipped, so no sensor
                    // appears twice.
                    val hidden = physicalIds.filter { !ids.contains(it) }
                    for (physicalId in hidden) {
                        val physical = runCatching { manager.getCameraCharacteristics(physicalId) }.getOrNull()
                        if (physical != null) {
                            cameras.add(readCameraInfo(id, physicalId, physical))
                        }
                    }
                }
            }
            return cameras
        }

        // Nearest advertised capacity in GB for a raw byte count
        @JvmStatic
        fun nominalStorageGb(bytes: Long): Int? {
            // A size matches when gb is at most 3% above it and less than 25% below it. Candidates
            // are scanned in ascending order, so the smallest match wins. 30.5e9 bytes gives 32,
            // and 10.5e9 gives 12 because 10 fails the 3% allowance. 0.5e9 gives null, and so does
            // anything above about 65.9e9.
            val gb = bytes / 1E09
            return listOf(1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 32, 64)
                .firstOrNull { 1.03 * it >= gb && it - gb < it * 0.25 }
        }

        @JvmStatic
        fun formatMilliamps(d: Double): String {
            // The sign is dropped and the value is rounded to the nearest whole number with locale
            // grouping, so -1234.6 gives "1,235 mA".
            return "%,d".format(Locale.getDefault(), abs(d).roundToLong()) + " mA"
        }

        @JvmStatic
        fun s(stream: FileInputStream): r11? {
            val proto: gg1
            try {
                // A DataStore preferences protobuf is parsed from stream. A parse failure is
                // rethrown as lv, with the original exception as its cause.
                proto = gg1.p(stream)
            } catch (dm: dm0) {
                throw lv(
                    "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                    dm
                )
            }
            val pairs = arrayOf<cg1>()
            val prefs = r11(false)
            val pairsCopy = pairs.copyOf(0)
            prefs.b()
            if (pairsCopy.size > 0) {
                pairsCopy[0]
                throw NullPointerException()
            }
            val map = proto.m()
            for ((key, value) in map as Map<String, lg1>) {
                val valueCase = value.v()
                // A zero value case maps to -1 and throws. Other cases are looked up through dg1.a
                // before matching. Cases 1 to 8 each store one typed value under its key, and case
                // 7 turns a string list into a set. Case 9 throws. Any other result makes the
                // whole read return null and drops the entries already read.
                when (if (valueCase == 0) -1 else dg1.a[kg1.B(valueCase)]) {
                    -1 -> throw lv("Value case is null.", null)
                    1 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.m())
                    }
                    2 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.q())
                    }
                    3 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.p())
                    }
                    4 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.r())
                    }
                    5 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.s())
                    }
                    // Only case 6 builds its key through nr.Q instead of a new bg1.
                    6 -> prefs.e(nr.Q(key), value.t())
                    7 -> {
                        val bg = bg1()
                        bg.a = key
                        val strings = value.u().o()
                        prefs.e(bg, strings.toSet())
                    }
                    8 -> {
                        val bg = bg1()
                        bg.a = key
                        prefs.e(bg, value.n().j())
                    }
                    9 -> throw lv("Value not set.", null)
                    else -> {
                        hd.r()
                        return null
                    }
                }
            }
            val map1 = prefs.a()
            // The collected entries are copied into a new LinkedHashMap, which keeps insertion
            // order, before being wrapped with true.
            val map2 = LinkedHashMap(map1)
            return r11(map2, true)
        }

        @JvmStatic
        fun v(o: Any, output: da2) {
            // A non-r11 argument fails this cast. Each entry becomes a protobuf value chosen by
            // the runtime type of its value, and the finished message is encoded to output.
            val map = (o as r11).a()
            val builder = gg1.o()
            for ((key, value) in map as Map<bg1, Any>) {
                val name = key.a
                val lg: lg1
                if (value is Boolean) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).x(value)
                    lg = wd1.a() as lg1
                } else if (value is Float) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).A(value)
                    lg = wd1.a() as lg1
                } else if (value is Double) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).z(value)
                    lg = wd1.a() as lg1
                } else if (value is Int) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).B(value)
                    lg = wd1.a() as lg1
                } else if (value is Long) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).C(value)
                    lg = wd1.a() as lg1
                } else if (value is String) {
                    val wd1 = lg1.w()
                    wd1.c()
                    (wd1.e as lg1).D(value)
                    lg = wd1.a() as lg1
                } else if (value is Set<*>) {
                    val wd1 = lg1.w()
                    val wd2 = ig1.p()
                    // Set elements are handed over as a raw Iterable, and their element types are
                    // not checked here.
                    val iterable: Iterable<*> = value
                    wd2.c()
                    (wd2.e as ig1).m(iterable)
                    wd1.c()
                    (wd1.e as lg1).E(wd2.a() as ig1)
                    lg = wd1.a() as lg1
                } else {
                    // For an unsupported type, once hd.h returns, the method returns too, so
                    // nothing at all is encoded to output.
                    if (value !is ByteArray) {
                        hd.h("PreferencesSerializer does not support type: " + value.javaClass.name)
                        return
                    }
                    val wd1 = lg1.w()
                    val bytes: fk
                    try {
                        // The byte array is converted by ek.b. A dm0 from it becomes an
                        // AssertionError that carries the original exception.
                        bytes = ek.b(value, 0, value.size)
                    } catch (dm: dm0) {
                        throw AssertionError(
                            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            dm
                        )
                    }
                    wd1.c()
                    (wd1.e as lg1).y(bytes)
                    lg = wd1.a() as lg1
                }
                builder.c()
                (builder.e as gg1).n().put(name, lg)
            }
            val message: yd0 = builder.a() as gg1
            // The buffer size is the value from message.a(null), capped at 4096 and raised to at
            // least 20. A 7-byte message gets a 20-byte buffer, and a 10,000-byte one gets 4096.
            var size = message.a(null)
            if (size > 4096) {
                size = 4096
            }
            val encoder = t8()
            encoder.e = output
            if (size >= 0) {
                val max = Math.max(size, 20)
                encoder.d = ByteArray(max)
                encoder.a = max
                message.l(encoder)
                // After message.l writes into the encoder, encoder.j is called only when encoder.b
                // is positive.
                if (encoder.b > 0) {
                    encoder.j()
                }
                return
            }
            // Reached only when the size is negative, in which case hd.t receives the message.
            hd.t("bufferSize must be >= 0")
        }

    }
}
