/*
 * The saved reports, newest first. The whole list lives in reports.json as encrypted JSON (see
 * ReportCodec, KeyFileConfig); every change writes reports.json.tmp and moves it over the file,
 * one write at a time, on the IO dispatcher.
 */
package unnamed

import com.raldevex.diagctrl.data.diag.Report
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class ReportRepository {
    @JvmField var scope: Any? = null
    lateinit var keyFile: KeyFileConfig
    lateinit var dataDir: File
    lateinit var file: File
    lateinit var tempFile: File
    lateinit var json: JsonCodec
    lateinit var serializer: SerializerAdapter
    lateinit var codec: ReportCodec
    lateinit var reports: StateFlow<*>
    lateinit var mutableReports: MutableStateHolder
    lateinit var syncing: StateFlow<*>
    lateinit var mutableSyncing: MutableStateHolder
    private val mutex = Mutex()

    private val current: List<Report> get() = mutableReports.value as List<Report>

    fun find(id: Long): Report? = current.firstOrNull { it.createdAt == id }

    /** Reads reports.json; a missing file, or one that cannot be decrypted or decoded, gives no reports. */
    suspend fun load() = locked {
        mutableReports.value = if (file.exists()) {
            try {
                val plain = codec.decrypt(file.readBytes(), keyFile.loadOrCreateKey())
                (json.decodeFromString(serializer, plain.toString(Charsets.UTF_8)) as List<Report>)
                    .sortedByDescending { it.createdAt }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /** Adds the report, 1 ms later for each saved report that already has its time, and returns it as saved. */
    suspend fun save(report: Report): Report = locked {
        var id = report.createdAt
        while (current.any { it.createdAt == id }) id++
        val saved = if (id == report.createdAt) report else report.withCreatedAt(id)
        write((current + saved).sortedByDescending { it.createdAt })
        saved
    }

    suspend fun delete(id: Long) = locked {
        write(current.filter { it.createdAt != id })
    }

    suspend fun deleteAll() = locked {
        file.delete()
        tempFile.delete()
        mutableReports.value = emptyList<Report>()
    }

    private suspend fun <T> locked(block: () -> T): T = withContext(Dispatchers.IO) {
        mutex.withLock {
            mutableSyncing.value = true
            try {
                block()
            } finally {
                mutableSyncing.value = false
            }
        }
    }

    private fun write(list: List<Report>) {
        val text = json.encodeToString(serializer, list)
        tempFile.writeBytes(codec.encrypt(text.toByteArray(Charsets.UTF_8), keyFile.loadOrCreateKey()))
        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        mutableReports.value = list
    }
}
