/* "Save PDF": the result of the create-document launcher; writes the report's PDF to the chosen document. */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.diagctrl.data.diag.Report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavePdfCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val report: Report,
) : ResultRegistry.ResultCallback {
    override fun onResult(result: Any?) {
        val uri = result as? Uri ?: return
        scope.launch(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri, "wt")?.use { HardwareChecks.writePdf(context, report, it) }
        }
    }
}
