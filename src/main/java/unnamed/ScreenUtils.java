package unnamed;

import android.content.Context;

/** Screen sizes read from a context. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * The display height below the status bar, which caps the dialog TextSelectionHandler sizes.
     * GUESS: the tree holds no body; the status bar height is read as ru.yandex.translate.utils.UiUtils
     * reads it (0 when the platform has no such dimension).
     */
    public static int getAvailableHeight(Context context) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? height - context.getResources().getDimensionPixelSize(resourceId) : height;
    }
}
