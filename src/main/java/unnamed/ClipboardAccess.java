package unnamed;

import kotlin.coroutines.Continuation;
import android.content.ClipboardManager;

/**
 * High-level clipboard operation provider.
 */
public interface ClipboardAccess {

    /** Suspending call that takes the clip holder and a continuation. */
    public Object readClip(androidx.compose.ui.platform.ClipEntry source, Continuation cont);

    /** Returns the system clipboard manager. */
    public ClipboardManager getClipboardManager();

    /** Suspending call that fetches the clip. */
    public Object fetchClip(Continuation cont);
}
