/*
 * Reads facts about the current soft keyboard and shows, hides or sets the window's soft-input
 * mode. The calls go through InputMethodManager, the secure settings provider and the
 * PackageManager. Failures in the two reading helpers become null instead of exceptions.
 */
package ru.yandex.translate.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;

public final class KeyboardUtils {

    /**
     * Returns the default input method's flattened component string from secure settings, or null
     * after logging and reporting any failure.
     */
    public static String getDefaultInputMethod(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
        } catch (Exception e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
        }

        return null;
    }

    /**
     * Expects a flattened component name such as getDefaultInputMethod returns. A null or
     * malformed name, or an unknown package, ends in the catch and gives null.
     */
    public static String getPackageVersion(Context context, String imeName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = ComponentName.unflattenFromString(imeName);
            PackageInfo packageInfo = packageManager.getPackageInfo(componentName.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both modes keep the keyboard state always hidden; visible only switches the adjust bits
     * between pan (true) and resize (false).
     */
    public static void setSoftInputVisibility(Window window, boolean visible) {
        int mask = visible ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN :
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | mask);
    }

    /**
     * A null view is ignored. The window token of the view identifies which window loses the
     * keyboard.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * setSoftInputMode replaces the whole mode, so the adjust bits are set to resize here.
     */
    public static void setAdjustResizeMode(Window window) {
        int softInputFlags = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode(softInputFlags);
    }

    /**
     * The Context argument supplies the input method service and the Activity argument supplies
     * the decor view's window token. With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED stays
     * open.
     */
    public static void hideKeyboardForActivity(Context activity, Activity view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Logs on every call, even for a null view, which is otherwise ignored. SHOW_IMPLICIT is a
     * soft request that the system may decline.
     */
    public static void showKeyboard(View view, boolean withPopup) {
        Log.e("SHOW SIP");
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            if (!withPopup) {
                // Passing null completions clears any completion list the input method shows.
                imm.displayCompletions(view, null);
            }
        }
    }
}
