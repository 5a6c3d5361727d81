/*
 * The data key of reports.json: 32 random bytes kept in data.key, wrapped by DataAtRestCipher. A
 * key file that cannot be unwrapped is moved aside to data.key.unreadable and a new key is made.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.SecureRandom

class KeyFileConfig {
    lateinit var cipher: DataAtRestCipher
    lateinit var keyFile: File
    lateinit var tempFile: File
    private var key: ByteArray? = null

    @Synchronized
    fun loadOrCreateKey(): ByteArray {
        key?.let { return it }
        var loaded: ByteArray? = null
        if (keyFile.exists()) {
            val blob = keyFile.readBytes()
            try {
                loaded = cipher.decrypt(blob)
            } catch (e: Exception) {
                keyFile.renameTo(File(keyFile.parentFile, "data.key.unreadable"))
            }
        }
        val result = loaded ?: create()
        key = result
        return result
    }

    private fun create(): ByteArray {
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        tempFile.writeBytes(cipher.encrypt(bytes))
        Files.move(tempFile.toPath(), keyFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        return bytes
    }
}
