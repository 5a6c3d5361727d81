/*
 * Lays report text out on A4 PDF pages (595 x 842 pt): a text column from x 44 to 551, content from
 * y 44 down to 790, and on each finished page a footer with the subtitle and the page number.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.text.StaticLayout
import android.text.TextPaint

class PdfCanvasWriter(context: Context, private val document: PdfDocument, private val footerSubtitle: String) {
    lateinit var canvas: Canvas
    var y = TOP
    private var page: PdfDocument.Page? = null
    private var pageNumber = 0

    fun startPage() {
        pageNumber++
        val started = document.startPage(PdfDocument.PageInfo.Builder(595, 842, pageNumber).create())
        page = started
        canvas = started.canvas
        y = TOP
    }

    fun text(text: String, paint: TextPaint, gapAfter: Float = 6f) {
        val layout = layout(text, paint, RIGHT - LEFT)
        ensureSpace(layout.height.toFloat())
        canvas.save()
        canvas.translate(LEFT, y)
        layout.draw(canvas)
        canvas.restore()
        y += layout.height + gapAfter
    }

    /** Starts the next page when [height] no longer fits on this one. */
    fun ensureSpace(height: Float) {
        if (y + height > BOTTOM) {
            finish()
            startPage()
        }
    }

    fun finish() {
        val open = page ?: return
        val paint = HardwareChecks.makePaint(8f, color = -7829368)
        canvas.drawText(footerSubtitle, LEFT, FOOTER, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(pageNumber.toString(), RIGHT, FOOTER, paint)
        document.finishPage(open)
        page = null
    }

    companion object {
        private const val LEFT = 44f
        private const val RIGHT = 551f
        private const val TOP = 44f
        private const val BOTTOM = 790f
        private const val FOOTER = 815f

        @JvmStatic
        fun layout(text: String, paint: TextPaint, width: Float): StaticLayout =
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt()).build()
    }
}
