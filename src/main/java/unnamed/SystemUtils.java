package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.Utils;

/**
 * Window and view set-up shared by the older screens.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * Called once the screen's root view is its content view.
     */
    // GUESS: the set-up hides the soft keyboard from the new content, as the current feedback
    // screen does right after binding its views.
    public static void setupView(View rootView) {
        KeyboardUtils.hideKeyboard(rootView);
    }

    /**
     * Called on every resume.
     */
    // GUESS: the window's soft input mode is reset, as the current feedback screen does on resume.
    public static void setupWindow(Window window) {
        KeyboardUtils.setAdjustResizeMode(window);
    }

    /**
     * The device's language code (two letters where the language has them).
     */
    public static String getUiLanguage() {
        return CommonUtils.getLanguage2();
    }

    /**
     * Puts the text on the clipboard as plain text (failures are reported, not thrown).
     */
    public static void copyToClipboard(Context context, String text) {
        Utils.copyToClipboard(context, text);
    }
}
