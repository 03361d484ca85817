package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * Copies a translation to the system clipboard for the translation screens, and tells them whether
 * to confirm the copy with their own toast.
 */
public final class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    /**
     * Puts text on the clipboard as plain text; false when there is no clipboard or the system
     * refuses the clip.
     */
    public final boolean copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * From Android 13 (API 33) the system itself confirms every copy, so the screens show their
     * toast only below it.
     */
    public final boolean shouldShowToast() {
        return Build.VERSION.SDK_INT < 33;
    }
}
