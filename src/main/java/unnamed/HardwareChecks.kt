/*
 * Runs on-device hardware checks (cellular, NFC, Wi-Fi, Bluetooth, GPS, motion sensors, vibration)
 * and renders a finished Report as a paged PDF. Each check turns platform readings into a
 * TestResult with a status and labelled Detail rows. The checks share one ladder: NOT_PRESENT when
 * the service or feature is missing, SKIPPED when a permission, switch or usable signal is
 * lacking, then PASS or FAIL from measured values. The suspend checks register a platform
 * callback, wait a bounded time, and release the callback in a finally block or cancellation
 * handler, so cancelling the coroutine also stops the scan or listener. writePdf drives a
 * PdfCanvasWriter through drawSectionHeader and drawDetailRow, which reserve space and then
 * advance writer.y.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult as LeScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.VibratorManager
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import android.text.TextPaint
import com.raldevex.diagctrl.R
import com.raldevex.diagctrl.data.diag.Detail
import com.raldevex.diagctrl.data.diag.Report
import com.raldevex.diagctrl.data.diag.TestResult
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.MutationPolicy.Companion.formatDecimal

/**
 * The kind byte is the only per-instance state; it picks the branch taken in c, d and toString,
 * while the check and PDF methods never read it.
 */
class HardwareChecks(@JvmField val kind: Byte) : dx1, vu, u0, HorizontalOrVerticalArrangement, HorizontalArrangement, VerticalArrangement {

    /**
     * Shared instances that differ only in kind. NONARY_KIND has kind 6, so its toString gives
     * "StructuralEqualityPolicy". None of the kinds here is 21, so c and d take their ul0.n0
     * branch for all of them.
     */
    companion object {
        @JvmField val PRIMARY_KIND = HardwareChecks(1)
        @JvmField val SECONDARY_KIND = HardwareChecks(2)
        @JvmField val TERTIARY_KIND = HardwareChecks(3)

        @JvmField val COLOR_2 = ColorKind(2)
        @JvmField val COLOR_3 = ColorKind(3)
        @JvmField val COLOR_4 = ColorKind(4)
        @JvmField val COLOR_5 = ColorKind(5)
        @JvmField val OCTONARY_KIND = HardwareChecks(5)
        @JvmField val NONARY_KIND = HardwareChecks(6)
        @JvmField val DENARY_KIND = HardwareChecks(7)
        @JvmField val COLOR_6 = ColorKind(6)
        @JvmField val COLOR_7 = ColorKind(7)
        @JvmField val TREDENARY_KIND = HardwareChecks(10)
        @JvmField val QUATUORDENARY_KIND = HardwareChecks(12)
        @JvmField val QUINDENARY_KIND = HardwareChecks(13)
        @JvmField val COLOR_9 = ColorKind(9)

        @JvmField val SHARED_HELPER = ConstantPool()

        @JvmField val SEPTENDENARY_KIND = HardwareChecks(16)

        /**
         * Picks one of three texts: "none" when no results exist, "ok" when problemCount() is
         * zero, and otherwise the plural form chosen and filled by that count.
         */
        @JvmStatic
        fun verdictSummary(context: Context, report: Report): String {
            return when {
                report.results.isEmpty() -> context.getString(R.string.verdict_none)
                report.problemCount() == 0 -> context.getString(R.string.verdict_ok)
                else -> context.resources.getQuantityString(
                    R.plurals.verdict_problems,
                    report.problemCount(),
                    report.problemCount()
                )
            }
        }

        /**
         * Gives NOT_PRESENT unless both the TelephonyManager service and the telephony feature
         * exist. A SIM that is not ready ends the check early. Otherwise the signal level decides
         * the result: level 0 is FAIL, level 1 or more is PASS, and an unknown level is SKIPPED.
         */
        @JvmStatic
        fun checkTelephony(context: Context): TestResult {
            val pm = context.packageManager
            val tm = context.getSystemService(TelephonyManager::class.java)
            if (tm == null || !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                return TestResult(TestCategory.CELLULAR, TestStatus.NOT_PRESENT)
            }
            val details = mutableListOf<Detail>()
            // If activeModemCount throws, the row reports 1 slot instead of failing the whole
            // check.
            details += Detail(
                context.getString(R.string.v_sim_slots),
                runCatching { tm.activeModemCount }.getOrDefault(1).toString()
            )
            // A missing EuiccManager and an exception both count as eSIM off.
            val esimEnabled = runCatching {
                context.getSystemService(EuiccManager::class.java)?.isEnabled == true
            }.getOrDefault(false)
            details += Detail(context.getString(R.string.v_esim), context.getString(if (esimEnabled) R.string.v_yes else R.string.v_no))
            // The SIM state is read once so that the label mapping and the early-exit test below
            // agree.
            val simState = tm.simState
            details += Detail(
                context.getString(R.string.v_sim),
                context.getString(
                    when (simState) {
                        TelephonyManager.SIM_STATE_READY -> R.string.sim_ready
                        TelephonyManager.SIM_STATE_ABSENT -> R.string.sim_absent
                        // PIN, PUK and network locks all share one "locked" label; the card IO
                        // error and card restricted states share the "error" label.
                        TelephonyManager.SIM_STATE_PIN_REQUIRED,
                        TelephonyManager.SIM_STATE_PUK_REQUIRED,
                        TelephonyManager.SIM_STATE_NETWORK_LOCKED -> R.string.sim_locked
                        TelephonyManager.SIM_STATE_CARD_IO_ERROR,
                        TelephonyManager.SIM_STATE_CARD_RESTRICTED -> R.string.sim_error
                        else -> R.string.sim_unknown
                    }
                )
            )
            // Only a card IO error is treated as a hardware fault (FAIL). Absent, locked or
            // unknown SIMs give SKIPPED, and an absent SIM also gets an "insert SIM" note.
            if (simState != TelephonyManager.SIM_STATE_READY) {
                val status = if (simState == TelephonyManager.SIM_STATE_CARD_IO_ERROR) TestStatus.FAIL else TestStatus.SKIPPED
                if (simState == TelephonyManager.SIM_STATE_ABSENT) details += noteDetail(context, R.string.v_insert_sim)
                return TestResult(TestCategory.CELLULAR, status, details)
            }
            val signal = runCatching { tm.signalStrength }.getOrNull()
            // A missing SignalStrength becomes -1, which later selects SKIPPED. Real levels run 0
            // to 4, matching the "/ 4" suffix.
            val bars = signal?.level ?: -1
            if (bars >= 0) details += Detail(context.getString(R.string.v_signal_bars), "$bars / 4")
            // Only the first cell signal's dBm is used. Values outside -150..-20 are dropped, so
            // out-of-range readings never reach the report.
            val dbm = signal?.cellSignalStrengths?.firstOrNull()?.dbm?.takeIf { it in -150..-20 }
            if (dbm != null) details += Detail(context.getString(R.string.v_signal), "$dbm dBm")
            return when {
                bars >= 1 -> TestResult(TestCategory.CELLULAR, TestStatus.PASS, details)
                bars == 0 -> TestResult(TestCategory.CELLULAR, TestStatus.FAIL, details + noteDetail(context, R.string.v_no_signal))
                else -> TestResult(TestCategory.CELLULAR, TestStatus.SKIPPED, details)
            }
        }

        /**
         * Fills the counts string in this order: passes, problems, skipped, not present. SKIPPED
         * and NOT_PRESENT are counted here directly.
         */
        @JvmStatic
        fun reportCounts(context: Context, report: Report): String = context.getString(
            R.string.report_counts,
            report.passCount(),
            report.problemCount(),
            report.results.count { it.status == TestStatus.SKIPPED },
            report.results.count { it.status == TestStatus.NOT_PRESENT },
        )

        /**
         * Uses the default locale's long date and short time style, so the text follows the device
         * language.
         */
        @JvmStatic
        fun formatTimestamp(millis: Long): String =
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(Date(millis))

        /**
         * Builds the PDF file name from a fixed prefix, the cleaned device name and the creation
         * date. Parts that end up blank are dropped, so an empty device name gives just the prefix
         * and the date, joined by " - ".
         */
        @JvmStatic
        fun reportFileName(report: Report): String {
            // Locale.ROOT keeps the date digits and their order fixed whatever the device language
            // is.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(report.createdAt))
            // Any character other than letters, digits, space, dot, underscore or hyphen becomes a
            // space, runs of whitespace collapse, and the result is cut to 60 characters. For
            // example, "Phone/Model  X" becomes "Phone Model X".
            val product = report.deviceName
                .replace(Pattern.compile("[^\\p{L}\\p{N} ._-]").toRegex(), " ")
                .replace(Pattern.compile("\\s+").toRegex(), " ")
                .take(60)
                .trim()
            return listOf("DiagCtrl", product, date).filter { it.isNotBlank() }.joinToString(" - ") + ".pdf"
        }

        /** One RGB channel of an HSV colour with saturation 0.8 and full value. */
        @JvmStatic
        fun rainbowHue(f: Float, i: Int): Float {
            // x is the hue in sixths of the circle, shifted by the channel offset i. For example,
            // f=120 and i=5 give x=7, so x % 6 = 1.
            val x = f / 60f + i
            // The inner min/max gives a trapezoid clamped to 0..1, and the channel is 1 minus 0.8
            // times it. For x % 6 = 1: min(1, min(3, 1)) = 1, so the result is 0.2. For x % 6 = 5:
            // 4-5 = -1, the term clamps to 0, and the result is 1.
            return 1f - 0.8f * max(0f, min(x % 6f, min(4f - (x % 6f), 1f)))
        }

        /**
         * A null default adapter means no NFC hardware. The z flag only changes the "tag read"
         * row; an enabled adapter passes whether or not a read was tried.
         */
        @JvmStatic
        fun checkNfc(context: Context, z: Boolean): TestResult {
            val nfcAdapter =
                NfcAdapter.getDefaultAdapter(context) ?: return TestResult(TestCategory.NFC, TestStatus.NOT_PRESENT)
            val details = mutableListOf<Detail>()
            // A disabled adapter gives SKIPPED with a note, not FAIL, because nothing could be
            // measured.
            return when {
                !nfcAdapter.isEnabled -> {
                    details += noteDetail(context, R.string.v_turn_on_nfc)
                    TestResult(TestCategory.NFC, TestStatus.SKIPPED, details)
                }
                else -> {
                    details += Detail(context.getString(R.string.v_status), context.getString(R.string.v_on))
                    details += Detail(
                        context.getString(R.string.v_tag_read),
                        context.getString(if (z) R.string.v_yes else R.string.v_not_tried)
                    )
                    TestResult(TestCategory.NFC, TestStatus.PASS, details)
                }
            }
        }

        /**
         * Wraps a string resource as a Detail under the shared "note" label. Every check uses it
         * for its user hints.
         */
        @JvmStatic
        fun noteDetail(context: Context, i: Int): Detail = Detail(
            context.getString(R.string.v_note),
            context.getString(i)
        )

        /**
         * The when covers every TestStatus value, so adding a status forces a label to be added
         * here.
         */
        @JvmStatic
        fun statusLabel(context: Context, w: TestStatus): String = context.getString(
            when (w) {
                TestStatus.PASS -> R.string.o_pass
                TestStatus.FAIL -> R.string.o_fail
                TestStatus.SKIPPED -> R.string.o_skipped
                TestStatus.NOT_PRESENT -> R.string.o_not_present
            }
        )

        /**
         * Text paint for the PDF renderer, anti-aliased, in the default typeface. Bold derives a
         * bold face from that default.
         */
        @JvmStatic
        fun makePaint(size: Float, bold: Boolean = false, color: Int = -15658474): TextPaint {
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.textSize = size
            textPaint.color = color
            val base = Typeface.DEFAULT
            textPaint.typeface = if (bold) Typeface.create(base, Typeface.BOLD) else base
            return textPaint
        }

        /** Goertzel power of the bin nearest to [frequencyHz] for samples taken at 48 kHz. */
        @JvmStatic
        fun goertzelPower(samples: ShortArray, start: Int, end: Int, frequencyHz: Double): Double {
            // An empty or reversed range returns 0 rather than dividing by zero below.
            val count = end - start
            if (count <= 0) return 0.0
            // The target frequency is rounded to the nearest bin k = round(count·f/48000), and
            // coeff = 2·cos(2πk/count). For count=960 and f=1000: k = 20, so coeff =
            // 2·cos(2π·20/960).
            val coeff = 2 * kotlin.math.cos(2 * kotlin.math.PI * (count * frequencyHz / 48000.0 + 0.5).toInt() / count)
            var prev = 0.0
            var prev2 = 0.0
            for (i in start until end) {
                // Each 16-bit sample is scaled by 1/32768 into roughly [-1, 1) before entering the
                // second-order recurrence.
                val value = samples[i] / 32768.0 + coeff * prev - prev2
                prev2 = prev
                prev = value
            }
            // This is the standard Goertzel magnitude squared. Dividing by count² keeps results
            // from different window lengths comparable.
            return (prev * prev + prev2 * prev2 - coeff * prev * prev2) / (count.toDouble() * count)
        }

        @JvmStatic
        fun drawDetailRow(writer: PdfCanvasWriter, label: String, value: String, color: Int, bold: Boolean) {
            // The label column is 162 wide and the value column 337 wide. The label always uses
            // the fixed grey paint; only the value takes the caller's colour and weight.
            val labelLayout = PdfCanvasWriter.layout(label, makePaint(10f, color = -10591636), 162f)
            val valueLayout = PdfCanvasWriter.layout(value, makePaint(10f, bold, color), 337f)
            // The row is as tall as the taller of the two wrapped layouts plus 4 points of
            // padding, so long values push the next row down.
            val height = max(labelLayout.height, valueLayout.height) + 4f
            // Space is reserved before writer.y and writer.canvas are read. Any change ensureSpace
            // makes to either is therefore used for this row.
            writer.ensureSpace(height)
            // save and restore undo the two translations, so later drawing uses untranslated page
            // coordinates.
            writer.canvas.save()
            writer.canvas.translate(44f, writer.y)
            labelLayout.draw(writer.canvas)
            // Moving 170 from the label origin at x=44 puts the value column at x=214.
            writer.canvas.translate(170f, 0f)
            valueLayout.draw(writer.canvas)
            writer.canvas.restore()
            writer.y += height
        }

        @JvmStatic
        fun drawSectionHeader(writer: PdfCanvasWriter, text: String) {
            // 40 points are reserved for the header block before it is drawn: the 6-point padding,
            // the text and the rule.
            writer.ensureSpace(40f)
            writer.y += 6f
            // Locale.ROOT avoids locale-specific case mapping in the heading text.
            val drawText = text.uppercase(Locale.ROOT)
            writer.text(drawText, makePaint(9f, true, -10591636), gapAfter = 4f)
            val linePaint = Paint()
            linePaint.color = -2301980
            linePaint.strokeWidth = 0.8f
            // The rule spans the same 44..551 horizontal range as the verdict box, at the y left
            // after the heading text.
            writer.canvas.drawLine(44f, writer.y, 551f, writer.y, linePaint)
            writer.y += 6f
        }

        /**
         * Lays out the whole report in order: optional header, heading, device name, date and
         * tester line, verdict box, notes, device details, one section per test group, then
         * untested categories. The caller owns the stream; only the PdfDocument is closed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writePdf(context: Context, report: Report, stream: OutputStream) {
            val results = report.results
            val document = PdfDocument()

            // The footer subtitle joins a non-blank footer note, if any, with the "made with"
            // version line.
            val footerSubtitle = listOfNotNull(
                report.footerNote?.takeIf { it.isNotBlank() },
                context.getString(R.string.report_made_with, report.appVersion)
            ).joinToString("  ·  ")

            val writer = PdfCanvasWriter(context, document, footerSubtitle)
            // finally closes the PdfDocument even when drawing or writeTo throws, so its native
            // resources are released on every path.
            try {
                writer.startPage()
                report.header?.takeIf { it.isNotBlank() }?.let {
                    writer.text(it, makePaint(20f, true), gapAfter = 2f)
                }
                writer.text(context.getString(R.string.report_heading), makePaint(12f, color = -10591636), gapAfter = 14f)
                writer.text(report.deviceName, makePaint(16f, true), gapAfter = 2f)

                val timestampLabel = formatTimestamp(report.createdAt)
                val testedByLabel = report.testerName?.takeIf { it.isNotBlank() }
                val metaLine = listOfNotNull(
                    timestampLabel,
                    testedByLabel?.let { context.getString(R.string.report_by, it) },
                ).joinToString("  ·  ")
                writer.text(metaLine, makePaint(10f, color = -10591636), gapAfter = 14f)

                val summary = verdictSummary(context, report)
                // The text colour and the box fill colour below both switch on whether
                // problemCount() is zero.
                val verdictColor = if (report.problemCount() == 0) -15368131 else -3069110
                val summaryLayout = PdfCanvasWriter.layout(summary, makePaint(14f, true, verdictColor), 483f)
                // The box is summary height plus 36, so reserving summary height plus 40 keeps the
                // whole box on one page.
                writer.ensureSpace(summaryLayout.height + 40f)
                val verdictRectPaint = Paint()
                verdictRectPaint.color = if (report.problemCount() == 0) -1509394 else -135952
                val canvas = writer.canvas
                val top = writer.y
                // The box geometry relative to top: text at +9, counts line baseline at summary
                // height +24, bottom edge at summary height +36. With a 20-point summary the box
                // is 56 tall.
                canvas.drawRoundRect(44f, top, 551f, summaryLayout.height + top + 36f, 10f, 10f, verdictRectPaint)
                writer.canvas.save()
                writer.canvas.translate(56f, writer.y + 9f)
                summaryLayout.draw(writer.canvas)
                writer.canvas.restore()
                // drawText is used directly because the counts line is a single line that the box
                // already makes room for.
                writer.canvas.drawText(
                    reportCounts(context, report),
                    56f,
                    writer.y + summaryLayout.height + 24f,
                    makePaint(9.5f, color = -10591636)
                )
                // writer.y moves 14 points past the box bottom. With a 20-point summary that is y
                // + 70.
                writer.y = summaryLayout.height + 50f + writer.y

                report.notes?.takeIf { it.isNotBlank() }?.let {
                    writer.text(it, makePaint(10.5f), gapAfter = 12f)
                }

                drawSectionHeader(writer, context.getString(R.string.report_device))
                report.deviceDetails.forEach { detail -> drawDetailRow(writer, detail.label, detail.value, -15658474, false) }

                // Sections follow TestGroup declaration order, and results inside a section follow
                // their test's ordinal, whatever order the results were stored in. Groups with no
                // results are left out.
                for (group in TestGroup.entries) {
                    val groupResults = results.filter { it.test.group == group }.sortedBy { it.test.ordinal }
                    if (groupResults.isEmpty()) continue
                    drawSectionHeader(writer, context.getString(group.titleRes))
                    groupResults.forEach { result ->
                        writer.y += 2f
                        val subLabel = context.getString(result.test.titleRes)
                        val statusText = statusLabel(context, result.status)
                        val statusColor = when (result.status) {
                            TestStatus.PASS -> -15368131
                            TestStatus.FAIL -> -3069110
                            else -> -9538950
                        }
                        drawDetailRow(writer, subLabel, statusText, statusColor, true)
                        // The four leading spaces indent detail rows under their test's status
                        // row.
                        result.details.forEach { detail -> drawDetailRow(writer, "    " + detail.label, detail.value, -15658474, false) }
                    }
                }

                // Any TestCategory with no result in the report is listed as not tested.
                val missingCats = TestCategory.entries.filter { test -> results.none { it.test == test } }
                // The list is skipped when there are no results at all; in that case every
                // category would be missing and the verdict already says nothing was tested.
                if (missingCats.isNotEmpty() && results.isNotEmpty()) {
                    drawSectionHeader(writer, context.getString(R.string.report_not_tested))
                    val text = missingCats.joinToString(", ") { context.getString(it.titleRes) }
                    writer.text(text, makePaint(10f, color = -10591636))
                }

                // This must run before writeTo, since PdfDocument refuses to write while a page is
                // still started.
                writer.finish()
                document.writeTo(stream)
            } finally {
                document.close()
            }
        }
    }

    /**
     * Collects the band and standard capabilities first, so they are reported even when Wi-Fi is
     * off. Then it reads the connected RSSI and, if permissions allow, runs one scan. The result
     * is FAIL only when the scan finds nothing and there is also no connection.
     */
    suspend fun checkWifi(context: Context): TestResult {
        val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)
            ?: return TestResult(TestCategory.WIFI, TestStatus.NOT_PRESENT)
        val details = mutableListOf<Detail>()
        // 2.4 GHz is always listed; 5 and 6 GHz are added only when the manager reports them.
        details += Detail(context.getString(R.string.v_bands), buildList {
            add("2.4 GHz")
            if (wifiManager.is5GHzBandSupported) add("5 GHz")
            if (wifiManager.is6GHzBandSupported) add("6 GHz")
        }.joinToString(" · "))
        // The standards are tried newest first, so only the highest supported one is shown. A
        // throwing check counts as unsupported.
        listOf(
            ScanResult.WIFI_STANDARD_11BE to "Wi-Fi 7",
            ScanResult.WIFI_STANDARD_11AX to "Wi-Fi 6",
            ScanResult.WIFI_STANDARD_11AC to "Wi-Fi 5",
            ScanResult.WIFI_STANDARD_11N to "Wi-Fi 4",
        ).firstOrNull { (standard, _) -> runCatching { wifiManager.isWifiStandardSupported(standard) }.getOrDefault(false) }
            ?.let { (_, label) -> details += Detail(context.getString(R.string.v_standard), label) }

        if (!wifiManager.isWifiEnabled) {
            details += noteDetail(context, R.string.v_turn_on_wifi)
            return TestResult(TestCategory.WIFI, TestStatus.SKIPPED, details)
        }

        // Only RSSI values in -126..-1 are kept. Values outside that range, including a missing
        // connection, leave connectedRssi null.
        @Suppress("DEPRECATION")
        val connectedRssi = runCatching { wifiManager.connectionInfo?.rssi }.getOrNull()
            ?.takeIf { it in -126..-1 }
        connectedRssi?.let { details += Detail(context.getString(R.string.v_connected_signal), "$it dBm") }

        // A scan needs fine location, the nearby Wi-Fi permission and location services on.
        // Without them a connected network alone still gives PASS.
        val scanAllowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.NEARBY_WIFI_DEVICES) == PackageManager.PERMISSION_GRANTED &&
            context.getSystemService(LocationManager::class.java)?.isLocationEnabled == true

        if (!scanAllowed) {
            details += noteDetail(context, R.string.v_scan_needs_location)
            return TestResult(TestCategory.WIFI, if (connectedRssi != null) TestStatus.PASS else TestStatus.SKIPPED, details)
        }

        // The deferred is completed by the results broadcast and awaited below.
        val done = CompletableDeferred<Unit>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                done.complete(Unit)
            }
        }
        // The receiver is registered before startScan so a fast results broadcast is not missed.
        context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_NOT_EXPORTED)
        try {
            @Suppress("DEPRECATION")
            val started = runCatching { wifiManager.startScan() }.getOrDefault(false)
            // The wait happens only when the scan actually started, and lasts at most 12 s. A
            // timeout is not an error; it just falls through to reading results.
            if (started) withTimeoutOrNull(12_000L) { done.await() }
        } finally {
            // Unregistering sits in finally so cancellation during the wait still removes the
            // receiver; runCatching absorbs an already-unregistered error.
            runCatching { context.unregisterReceiver(receiver) }
        }
        // Results are read even if the scan did not start or timed out, so older results, if any,
        // still count.
        val results = runCatching { wifiManager.scanResults }.getOrNull() ?: emptyList()
        details += Detail(context.getString(R.string.v_networks), results.size.toString())
        results.maxOfOrNull { it.level }?.let { details += Detail(context.getString(R.string.v_best_signal), "$it dBm") }
        // Example: an empty scan with a connected RSSI of -60 is still PASS; an empty scan with no
        // connection is FAIL with a note.
        val status = if (results.isEmpty() && connectedRssi == null) TestStatus.FAIL else TestStatus.PASS
        if (status == TestStatus.FAIL) details += noteDetail(context, R.string.v_no_networks)
        return TestResult(TestCategory.WIFI, status, details)
    }

    /**
     * Reports LE feature support, then checks permissions, the adapter switch and the LE scanner,
     * each giving SKIPPED with a note. It then scans for 6 s. Seeing no devices gives SKIPPED, not
     * FAIL, since an empty room proves nothing.
     */
    suspend fun checkBluetooth(context: Context): TestResult {
        val bluetoothAdapter =
            context.getSystemService(BluetoothManager::class.java)?.adapter
                ?: return TestResult(TestCategory.BLUETOOTH, TestStatus.NOT_PRESENT)
        val details = mutableListOf<Detail>()
        // Each optional PHY and audio query is wrapped so an exception just leaves that feature
        // out.
        val features = buildList {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) add("LE")
            if (runCatching { bluetoothAdapter.isLe2MPhySupported }.getOrDefault(false)) add("2M PHY")
            if (runCatching { bluetoothAdapter.isLeCodedPhySupported }.getOrDefault(false)) add("Coded PHY")
            if (runCatching { bluetoothAdapter.isLeAudioSupported() == BluetoothStatusCodes.FEATURE_SUPPORTED }.getOrDefault(false)) add("LE Audio")
        }
        if (features.isNotEmpty()) {
            details += Detail(context.getString(R.string.v_features), features.joinToString(" · "))
        }

        // Both the scan and connect permissions must be granted before the adapter is touched
        // further.
        val permissionsOk =
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        if (!permissionsOk) {
            details += noteDetail(context, R.string.v_needs_nearby_permission)
            return TestResult(TestCategory.BLUETOOTH, TestStatus.SKIPPED, details)
        }
        if (!bluetoothAdapter.isEnabled) {
            details += noteDetail(context, R.string.v_turn_on_bluetooth)
            return TestResult(TestCategory.BLUETOOTH, TestStatus.SKIPPED, details)
        }

        // A null LE scanner gets the same "turn on Bluetooth" note as a disabled adapter.
        val leScanner = bluetoothAdapter.bluetoothLeScanner ?: run {
            details += noteDetail(context, R.string.v_turn_on_bluetooth)
            return TestResult(TestCategory.BLUETOOTH, TestStatus.SKIPPED, details)
        }
        // Addresses go into a set, so repeated advertisements from one device count once.
        val devices = HashSet<String>()
        var bestRssi = Int.MIN_VALUE
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: LeScanResult) {
                // Scan callbacks arrive on another thread, so the set and bestRssi are updated
                // under the set's lock.
                synchronized(devices) {
                    devices += result.device.address
                    if (result.rssi > bestRssi) bestRssi = result.rssi
                }
            }
        }
        // delay keeps the scan running for 6 s. stopScan sits in finally, so cancelling the
        // coroutine also stops the scan.
        try {
            leScanner.startScan(callback)
            delay(6000L)
        } finally {
            runCatching { leScanner.stopScan(callback) }
        }

        val count = synchronized(devices) { devices.size }
        details += Detail(context.getString(R.string.v_devices_seen), count.toString())
        // bestRssi is read only when count > 0, so its Int.MIN_VALUE start value never reaches the
        // report.
        return if (count > 0) {
            details += Detail(context.getString(R.string.v_best_signal), "$bestRssi dBm")
            TestResult(TestCategory.BLUETOOTH, TestStatus.PASS, details)
        } else {
            TestResult(TestCategory.BLUETOOTH, TestStatus.SKIPPED, details + noteDetail(context, R.string.v_no_bt_devices))
        }
    }

    /**
     * Needs the GPS feature, fine location permission and location on; otherwise it returns
     * NOT_PRESENT or SKIPPED. It listens to satellite status and location updates, pushes each new
     * snapshot to onProgress, and waits up to timeoutMs for a fix. It passes when a fix arrived,
     * or when at least 4 satellites were seen with a best C/N0 of 20 dB-Hz or more.
     */
    suspend fun checkGps(context: Context, timeoutMs: Long, onProgress: (GnssSnapshot) -> Unit): TestResult {
        val locationManager = context.getSystemService(LocationManager::class.java)
        if (locationManager == null || !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            return TestResult(TestCategory.GPS, TestStatus.NOT_PRESENT)
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return TestResult(TestCategory.GPS, TestStatus.SKIPPED, listOf(noteDetail(context, R.string.v_needs_location_permission)))
        }
        if (!locationManager.isLocationEnabled) {
            return TestResult(TestCategory.GPS, TestStatus.SKIPPED, listOf(noteDetail(context, R.string.v_turn_on_location)))
        }

        // The executor runs callbacks on the thread that delivers them, one at a time under lock,
        // so the two callbacks' read-copy-write of state can't overlap while this coroutine waits.
        val lock = Any()
        val executor = Executor { synchronized(lock) { it.run() } }
        val startedAt = SystemClock.elapsedRealtime()
        // state holds the shared snapshot. Each callback replaces it with a copy, and the final
        // value is read after both callbacks are removed.
        var state = GnssSnapshot()
        val fixed = CompletableDeferred<Unit>()
        val statusCallback = object : GnssStatus.Callback() {
            override fun onSatelliteStatusChanged(status: GnssStatus) {
                var used = 0
                var best = 0f
                val systems = HashSet<Int>()
                for (index in 0 until status.satelliteCount) {
                    if (status.usedInFix(index)) used++
                    systems += status.getConstellationType(index)
                    best = max(best, status.getCn0DbHz(index))
                }
                // Satellite counts and constellations reflect the latest status only, but bestCn0
                // keeps the maximum over every update.
                state = state.copy(
                    satsInView = status.satelliteCount,
                    satsUsed = used,
                    constellations = systems,
                    bestCn0 = max(state.bestCn0, best)
                )
                onProgress(state)
            }
        }
        val listener = LocationListener {
            // Only the first location sets fixSeconds. For example, a fix 7340 ms after the start
            // records 7.34 s, and later locations leave it unchanged.
            if (state.fixSeconds == null) {
                state = state.copy(fixSeconds = (SystemClock.elapsedRealtime() - startedAt) / 1000.0)
            }
            onProgress(state)
            fixed.complete(Unit)
        }
        try {
            locationManager.registerGnssStatusCallback(executor, statusCallback)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                LocationRequest.Builder(1000L).build(),
                executor,
                listener
            )
            // A timeout returns null and is not an error; the method then judges by what the
            // satellites showed.
            withTimeoutOrNull(timeoutMs) { fixed.await() }
            // The extra 1.5 s runs even after a fix, giving satellite status more time to update
            // before the snapshot is read.
            delay(1500L)
        } finally {
            // Both removals are in finally so cancellation also stops updates; runCatching keeps
            // one failure from skipping the other.
            runCatching { locationManager.removeUpdates(listener) }
            runCatching { locationManager.unregisterGnssStatusCallback(statusCallback) }
        }

        val snapshot = synchronized(lock) { state }
        val details = ArrayList<Detail>()
        details += Detail(context.getString(R.string.v_sats_in_view), snapshot.satsInView.toString())
        details += Detail(context.getString(R.string.v_sats_used), snapshot.satsUsed.toString())
        // Constellation ids with no listed name are dropped, and distinct removes repeated names.
        val systems = snapshot.constellations.mapNotNull {
            when (it.toInt()) {
                GnssStatus.CONSTELLATION_GPS -> "GPS"
                GnssStatus.CONSTELLATION_SBAS -> "SBAS"
                GnssStatus.CONSTELLATION_GLONASS -> "GLONASS"
                GnssStatus.CONSTELLATION_QZSS -> "QZSS"
                GnssStatus.CONSTELLATION_BEIDOU -> "BeiDou"
                GnssStatus.CONSTELLATION_GALILEO -> "Galileo"
                GnssStatus.CONSTELLATION_IRNSS -> "NavIC"
                else -> null
            }
        }.distinct()
        if (systems.isNotEmpty()) {
            details += Detail(context.getString(R.string.v_systems), systems.joinToString(" · "))
        }
        if (snapshot.bestCn0 > 0f) {
            details += Detail(context.getString(R.string.v_best_signal), "${snapshot.bestCn0.roundToInt()} dB-Hz")
        }
        // With no fix, the row shows the "no fix" text instead of a time.
        val fixTime = snapshot.fixSeconds?.let { formatDecimal(it.toDouble(), 1) + " s" }
            ?: context.getString(R.string.v_no_fix)
        details += Detail(context.getString(R.string.v_fix_time), fixTime)
        // Example: no fix, 6 satellites, best C/N0 25 gives PASS. The same with C/N0 18 gives
        // SKIPPED with the weak-signal note. Zero satellites give the "no satellites" note. The
        // negated >= also routes NaN into the skipped path.
        if (snapshot.fixSeconds == null && (snapshot.satsInView < 4 || !(snapshot.bestCn0 >= 20f))) {
            return if (snapshot.satsInView > 0) {
                TestResult(TestCategory.GPS, TestStatus.SKIPPED, details + noteDetail(context, R.string.v_weak_gps))
            } else {
                TestResult(TestCategory.GPS, TestStatus.SKIPPED, details + noteDetail(context, R.string.v_no_sats))
            }
        }
        return TestResult(TestCategory.GPS, TestStatus.PASS, details)
    }

    /**
     * Samples each listed sensor in turn, so the total time is the sum of the per-sensor windows.
     * Missing sensors get a "not present" row. Any sensor whose spec check fails makes the result
     * FAIL; if no sensor exists at all the result is NOT_PRESENT.
     */
    suspend fun checkMotion(context: Context): TestResult {
        val sensorManager = context.getSystemService(SensorManager::class.java)
            ?: return TestResult(TestCategory.MOTION, TestStatus.NOT_PRESENT)
        // Each spec pairs a sensor type, a name, a unit and two rule objects that supply its check
        // and formatting. The rotation vector has an empty unit and takes the context for its
        // second rule.
        val specs = listOf(
            SensorSpec(Sensor.TYPE_ACCELEROMETER, R.string.s_accelerometer, "m/s²", SensorRule(8), SensorRule(12)),
            SensorSpec(Sensor.TYPE_GYROSCOPE, R.string.s_gyroscope, "rad/s", SensorRule(13), SensorRule(14)),
            SensorSpec(Sensor.TYPE_MAGNETIC_FIELD, R.string.s_compass, "µT", SensorRule(15), SensorRule(16)),
            SensorSpec(Sensor.TYPE_PRESSURE, R.string.s_barometer, "hPa", SensorRule(17), SensorRule(18)),
            SensorSpec(Sensor.TYPE_GRAVITY, R.string.s_gravity, "m/s²", SensorRule(9), SensorRule(10)),
            SensorSpec(
                Sensor.TYPE_ROTATION_VECTOR,
                R.string.s_rotation,
                "",
                SensorRule(11),
                ContextLambda(2).also { it.context = context }
            ),
        )
        val details = mutableListOf<Detail>()
        var anyPresent = false
        var anyFrozen = false
        for (spec in specs) {
            val sensor = sensorManager.getDefaultSensor(spec.type)
            if (sensor == null) {
                details += Detail(context.getString(spec.nameRes), context.getString(R.string.v_not_present))
                continue
            }
            // The barometer reports slowly, so it gets a longer window.
            val durationMs = if (spec.type == Sensor.TYPE_PRESSURE) 2500L else 1200L
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
            val readings = sampleSensor(sensorManager, sensor, durationMs, 1)
            anyPresent = true
            // The spec check runs even on an empty reading, so a present but silent sensor can
            // mark the result FAIL.
            val ok = spec.check(readings)
            if (!ok) anyFrozen = true
            // With no samples the row shows "no readings" instead of formatting an empty set.
            val value = if (readings.samples.size == 0) {
                context.getString(R.string.v_no_readings)
            } else {
                "${spec.format(readings)} · ${context.getString(if (ok) R.string.v_ok else R.string.v_odd)}"
            }
            details += Detail(context.getString(spec.nameRes), value)
        }
        return TestResult(
            TestCategory.MOTION,
            when {
                !anyPresent -> TestStatus.NOT_PRESENT
                anyFrozen -> TestStatus.FAIL
                else -> TestStatus.PASS
            },
            details
        )
    }

    /**
     * Compares the accelerometer's average deviation with and without vibration. Without an
     * accelerometer it still vibrates for 800 ms so the user can feel it, but reports SKIPPED. An
     * unclear result is SKIPPED rather than FAIL.
     */
    suspend fun checkVibration(context: Context): TestResult {
        val vibrator = context.getSystemService(VibratorManager::class.java)?.defaultVibrator
        if (vibrator == null || !vibrator.hasVibrator()) return TestResult(TestCategory.VIBRATION, TestStatus.NOT_PRESENT)

        val details = mutableListOf<Detail>()
        details += Detail(
            context.getString(R.string.v_amplitude_control),
            context.getString(if (vibrator.hasAmplitudeControl()) R.string.v_yes else R.string.v_no)
        )
        val sensorManager = context.getSystemService(SensorManager::class.java)
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Amplitude control is reported before this branch, so it appears even when the shake
        // cannot be measured.
        if (sensorManager == null || accelerometer == null) {
            vibrator.vibrate(VibrationEffect.createOneShot(800L, VibrationEffect.DEFAULT_AMPLITUDE))
            return TestResult(TestCategory.VIBRATION, TestStatus.SKIPPED, details)
        }

        // The baseline is taken with the phone still, over 700 ms at rate 0,
        // SensorManager.SENSOR_DELAY_FASTEST.
        val baseline = OCTONARY_KIND.sampleSensor(sensorManager, accelerometer, 700L, 0).deviations().average()
        // vibrate returns without waiting, so the 600 ms pulse overlaps the 700 ms sampling window
        // that follows.
        val withVibration = coroutineScope {
            vibrator.vibrate(VibrationEffect.createOneShot(600L, VibrationEffect.DEFAULT_AMPLITUDE))
            OCTONARY_KIND.sampleSensor(sensorManager, accelerometer, 700L, 0)
        }.deviations().average()
        // The baseline is floored at 0.005 to avoid dividing by a near-zero value. Example:
        // baseline 0.002 is raised to 0.005, and 0.04 with vibration gives a ratio of 8.0.
        val ratio = withVibration / (if (baseline < 0.005) 0.005 else baseline)
        details += Detail(context.getString(R.string.v_shake), "× " + formatDecimal(ratio, 1))
        // Both a threefold rise and an absolute 0.03 level are needed. A NaN average, as Kotlin
        // gives for an empty list, fails both tests.
        val passed = ratio >= 3.0 && withVibration >= 0.03
        if (passed) return TestResult(TestCategory.VIBRATION, TestStatus.PASS, details)
        return TestResult(
            TestCategory.VIBRATION,
            TestStatus.SKIPPED,
            details + Detail(context.getString(R.string.v_note), context.getString(R.string.v_vibration_unclear))
        )
    }

    /** Collects the sensor's events for [durationMs] at the given sensor delay. */
    suspend fun sampleSensor(manager: SensorManager, sensor: Sensor, durationMs: Long, rate: Int): SensorReadings {
        // Samples are filled by the listener while this coroutine is suspended; the list is
        // complete once the timeout ends the wait.
        val samples = ArrayList<FloatArray>()
        // The inner suspension never resumes on its own. The timeout is what ends it, and it
        // returns normally rather than throwing.
        withTimeoutOrNull(durationMs) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        // Each values array is cloned because the framework may reuse SensorEvent
                        // objects. The lock guards the list against the delivery thread.
                        synchronized(samples) { samples.add(event.values.clone()) }
                    }

                    override fun onAccuracyChanged(changed: Sensor, accuracy: Int) {}
                }
                // rate is passed straight through as the sampling delay, so 0 and 1 select the
                // fastest and game rates.
                manager.registerListener(listener, sensor, rate)
                // Unregistering on cancellation is the only cleanup, and the timeout always
                // cancels, so the listener never outlives the window.
                continuation.invokeOnCancellation { manager.unregisterListener(listener) }
            }
        }
        // The list is handed over after unregistering, so no further events are added to it.
        return SensorReadings(samples)
    }

    /**
     * The dirty value combines the caller's changed bits with 4 or 2, depending on
     * composer.h(drawable). The drawing branch runs only when composer.N accepts those bits;
     * otherwise composer.Q() is called.
     */
    fun DrawableImage(drawable: Drawable, composer: pd0, changed: Int) {
        composer.W(257732500)
        val dirty = changed or (if (composer.h(drawable)) 4 else 2)
        if (composer.N(dirty and 1, (dirty and 3) != 2)) {
            val modifier = zv1.f(pz0.a, st.e)
            val invalid = composer.h(drawable)
            var block = composer.K()
            // The DrawLambda is rebuilt and stored when composer.h reports the drawable, or when
            // the cached value is the Composables.EMPTY instance. Otherwise the cached block is
            // reused.
            if (invalid || block === Composables.EMPTY) {
                block = DrawLambda(3).also { it.drawable = drawable }
                composer.e0(block)
            }
            ii.a(fy.o(modifier, block as Function1<Any?, Any?>), composer, 0)
        } else {
            composer.Q()
        }
        // When composer.r() returns a scope, its d field gets a RestartLambda holding this
        // instance and the drawable.
        val scope = composer.r()
        if (scope != null) {
            scope.d = RestartLambda(21).also {
                it.target = this
                it.drawable = drawable
            }
        }
    }

    /**
     * When the message still holds the shared oa2.f instance, a new oa2 with room for 8 entries
     * replaces it. Later calls on the same message then return that same new object.
     */
    fun getMutableUnknownFields(message: Any): oa2 {
        val lite = message as yd0
        var fields = lite.unknownFields
        if (fields === oa2.f) {
            fields = oa2(0, IntArray(8), arrayOfNulls<Any>(8), true)
            lite.unknownFields = fields
        }
        return fields
    }

    /**
     * Reads one field of the protocol buffer wire format and stores it in target under its
     * original tag. The tag's low 3 bits are the wire type and the rest is the field number.
     * Example: tag 42 is field 5 with type 2 and is stored under 5 shl 3 or 2 = 42. It returns
     * false only on an end-group tag inside a group.
     */
    @Throws(IOException::class)
    fun mergeUnknownField(depth: Int, reader: rn, target: Any): Boolean {
        val input = reader.e as qn
        val tag = reader.b
        val fieldNumber = tag ushr 3
        // The types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 4 end group
        // and 5 fixed 32-bit. Any other value throws.
        when (tag and 7) {
            0 -> {
                reader.B(0)
                val value = input.n()
                (target as oa2).c(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.B(1)
                val value = input.k()
                (target as oa2).c(fieldNumber shl 3 or 1, value)
                return true
            }
            2 -> {
                val bytes = reader.j()
                (target as oa2).c(fieldNumber shl 3 or 2, bytes)
                return true
            }
            3 -> {
                // A group gathers its fields into a fresh oa2 that is stored as one entry.
                // Example: field 3 has start tag 24, end tag 27 stored as 3 shl 3 or 3, and
                // expected end-group tag 28.
                val group = oa2(0, IntArray(8), arrayOfNulls<Any>(8), true)
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nextDepth = depth + 1
                // Nesting is capped at 100 levels; deeper input throws instead of recursing
                // further.
                if (nextDepth >= 100) {
                    throw dm0("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                // The loop stops when reader.d() returns Int.MAX_VALUE or when a nested call
                // returns false on an end-group tag.
                while (reader.d() != Int.MAX_VALUE && mergeUnknownField(nextDepth, reader, group)) {
                }
                // The tag that stopped the loop must be this group's end tag, so a truncated or
                // mismatched group throws.
                if (endTag != reader.b) {
                    throw dm0("Protocol message end-group tag did not match expected tag.")
                }
                if (group.e) {
                    group.e = false
                }
                (target as oa2).c(startTag or 3, group)
                return true
            }
            // An end-group tag at depth 0 has no open group to close, so it throws. Deeper down it
            // returns false to end the enclosing loop.
            4 -> {
                if (depth == 0) {
                    throw dm0("Protocol message end-group tag did not match expected tag.")
                }
                return false
            }
            5 -> {
                reader.B(5)
                val value = input.j()
                (target as oa2).c(fieldNumber shl 3 or 5, value)
                return true
            }
            else -> throw dm0.b()
        }
    }

    /**
     * Always returns zero, whatever the kind.
     */
    override fun a(): Float = 0f

    /**
     * Uses equals, so two values count as the same when they are structurally equal, not only when
     * they are the same object.
     */
    override fun b(first: Any?, second: Any?): Boolean = first == second

    /**
     * Kind 21 uses ul0.k0 and every other kind uses ul0.n0. The final flag is false for Ltr and
     * true for any other layout direction.
     */
    override fun c(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        when (kind.toInt()) {
            21 -> if (layoutDirection == LayoutDirection.Ltr) ul0.k0(totalSize, sizes, outPositions, false)
            else ul0.k0(totalSize, sizes, outPositions, true)
            else -> if (layoutDirection == LayoutDirection.Ltr) ul0.n0(totalSize, sizes, outPositions, false)
            else ul0.n0(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Same split on kind as c, but with no layout direction the flag is always false.
     */
    override fun d(totalSize: Int, density: MeasureScope, sizes: IntArray, outPositions: IntArray) {
        when (kind.toInt()) {
            21 -> ul0.k0(totalSize, sizes, outPositions, false)
            else -> ul0.n0(totalSize, sizes, outPositions, false)
        }
    }

    /**
     * Only kinds 6, 21, 22, 28 and 29 have fixed names; other kinds fall back to the default
     * Object text.
     */
    override fun toString(): String = when (kind.toInt()) {
        6 -> "StructuralEqualityPolicy"
        21 -> "Arrangement#Center"
        22 -> "Arrangement#SpaceBetween"
        28 -> "Empty"
        29 -> "CompositionErrorContext"
        else -> super.toString()
    }
}
