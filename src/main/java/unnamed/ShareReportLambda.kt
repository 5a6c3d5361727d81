/* "Share PDF": writes the report's PDF under the export directory and offers it to other apps. */
package unnamed

import android.content.Context
import android.content.Intent
import com.raldevex.diagctrl.data.diag.Report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writing the PDF and building the intent run on the IO dispatcher. Only starting the chooser goes
 * back through the context's main executor.
 */
class ShareReportLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val report: Report,
    private val cache: ContentCache,
) : Function0<Any?>, id0 {
    override fun invoke(): Any {
        scope.launch(Dispatchers.IO) {
            val name = HardwareChecks.reportFileName(report)
            // use closes the stream once writePdf returns, so the file is complete before the
            // intent refers to it.
            cache.file(name).outputStream().use { HardwareChecks.writePdf(context, report, it) }
            val send = Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, ExportProvider.uriFor(name))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // startActivity is handed to the main executor rather than called from the IO
            // coroutine.
            context.mainExecutor.execute { context.startActivity(Intent.createChooser(send, null)) }
        }
        return kotlin.Unit
    }
}
