/*
 * Reads a value from a file through the decoder and falls back to the decoder's default value when
 * the file cannot be found. Once close has been called, any further read fails the check.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.datastore.core.Closeable

open class FileDataSource(
    val file: File,
    val decoder: RequestSource
) : Closeable {
    val closed = AtomicBoolean(false)

    open suspend fun readFile(): Any? {
        check(!closed.get()) { "This scope has already been closed." }
        try {
            return FileInputStream(file).use { stream ->
                decoder.read(stream)
            }
        } catch (e: FileNotFoundException) {
            // Fall through to the existence check below
        }
        // This is reached only after a FileNotFoundException. If the file exists by now, one more
        // read is tried, and any failure from that read propagates to the caller.
        if (file.exists()) {
            return FileInputStream(file).use { stream ->
                decoder.read(stream)
            }
        }
        return decoder.defaultValue()
    }

    final override fun close() {
        closed.set(true)
    }
}
