package viewutils;

import android.view.View;

import unnamed.ViewUtils;

/**
 * Visibility helpers under the name the realtime OCR and dialog screens use; each is ViewUtils'
 * helper of the same name, and a null view is ignored.
 */
public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public static void fadeIn(View view) {
        ViewUtils.fadeIn(view);
    }

    public static void fadeOut(View view) {
        ViewUtils.fadeOut(view);
    }
}
