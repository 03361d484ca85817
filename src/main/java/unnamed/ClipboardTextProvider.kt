/*
 * Wraps another ClipboardAccess and forwards every call to the delegate; on fetch it also passes
 * the text length of the clip to the store callback.
 */
package unnamed

import android.content.ClipboardManager

class ClipboardTextProvider(
    val `delegate`: ClipboardAccess,
    val `store`: (Int) -> Unit
) : ClipboardAccess {
    override fun getClipboardManager(): ClipboardManager {
        return `delegate`.getClipboardManager()
    }

    // Reports the length of the clip's first text item before returning the clip.
    override suspend fun fetchClip(): androidx.compose.ui.platform.ClipEntry? {
        val `payload` = delegate.fetchClip() as androidx.compose.ui.platform.ClipEntry? ?: return null
        // Only item 0 is read. If its text is null, store is not called, but the clip is still
        // returned.
        val `info` = payload.clipData.getItemAt(0).text
        `info`?.let { t ->
            store.invoke(t.length)
        }
        return payload
    }

    override suspend fun readClip(`state`: androidx.compose.ui.platform.ClipEntry?): androidx.compose.ui.platform.ClipEntry? {
        return delegate.readClip(state) as androidx.compose.ui.platform.ClipEntry?
    }

}
