package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Hands content to a view's receiver; what comes back is the part it did not consume (null when
 * it took everything).
 */
public final class ContentReceivers {
    private ContentReceivers() {
    }

    public static ContentInfoCompat receive(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
