// The touch check's pointer input: marks the cells under pressed fingers; full coverage records a pass
// and closes the test dialog.
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.raldevex.diagctrl.data.diag.TestResult

/**
 * The creator fills these fields. With data null, track does nothing; with context null, reaching
 * full coverage throws.
 */
class TouchPointerHandler : PointerInputEventHandler {
    @JvmField var data: TouchGrid? = null
    @JvmField var screenModel: ScreenModel? = null
    @JvmField var firstState: b21? = null
    @JvmField var secondState: b21? = null
    @JvmField var context: Context? = null

    override suspend fun invoke(scope: PointerInputScope) {
        // Loops for as long as the pointer-input coroutine lives, handling each main-pass event in
        // turn.
        val block: suspend GestureScope.() -> Unit = {
            while (true) {
                track(awaitEvent(EventPass.Main), scope.size)
            }
        }
        scope.awaitPointerEventScope(block)
    }

    private fun track(event: TouchEventState, size: Long) {
        val cells = data ?: return
        // The size packs the width into the high 32 bits and the height into the low 32. A 1080 ×
        // 2400 surface gives width 1080 and height 2400.
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        for (change in event.pointers) {
            val pointer = change as PointerChange
            // Lifted fingers are skipped, so only pressed positions mark cells. Each position
            // packs the float bits of x (high half) and y (low half).
            if (!pointer.pressed) continue
            val position = pointer.position
            cells.mark(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()), width, height)
        }
        // All 10 × 12 = 120 cells are needed. Because firstState becomes true below, later events
        // at full coverage don't record a second pass.
        if (cells.size() >= TouchGrid.COLUMNS * TouchGrid.ROWS && firstState?.value != true) {
            val detail = DiagnosticScreens.coverageDetail(context!!, cells as CoverageTracker)
            screenModel?.record(TestResult(TestCategory.TOUCH, TestStatus.PASS, listOf(detail)))
            firstState?.value = true
            secondState?.value = false
        }
    }
}
