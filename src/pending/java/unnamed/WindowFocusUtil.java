/*
 * Checks that a FocusAwareView is attached, window-focused and not obscured.
 */
package unnamed;

import android.view.View;

public final class WindowFocusUtil {
    public static boolean isShownWithFocus(View view) {
        return ((FocusAwareView) view).attached && view.hasWindowFocus() && !ViewUtils2.isObscured(view);
    }
}
