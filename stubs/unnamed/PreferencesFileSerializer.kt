// Stands in for androidx.datastore's PreferencesSerializer: reads and writes the file through MutationPolicy.s / .v.
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

object PreferencesFileSerializer : Serializer<r11> {
    override val defaultValue: r11 = r11(LinkedHashMap<Any, Any>(), true)

    override suspend fun readFrom(input: InputStream): r11 =
        MutationPolicy.s(input as FileInputStream) ?: throw CorruptionException("Unable to read preferences.")

    override suspend fun writeTo(t: r11, output: OutputStream) = MutationPolicy.v(t, output)
}
