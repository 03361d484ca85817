package ru.yandex.searchlib.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * Typed view look-ups.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(@NonNull Activity activity, @IdRes int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(@NonNull View view, @IdRes int id) {
        return (T) view.findViewById(id);
    }

    public static <T extends View> T findViewById(@NonNull Activity activity, @IdRes int id) {
        return findView(activity, id);
    }

    public static <T extends View> T findViewById(@NonNull View view, @IdRes int id) {
        return findView(view, id);
    }

    public static <T extends View> T findChildView(@NonNull View view, @IdRes int id) {
        return findView(view, id);
    }

    public static void addOnGlobalLayoutListener(@NonNull View view,
                                                 @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Lets a splash activity fill its window: the window takes the whole screen width and height.
     */
    // GUESS: the splash layouts are written for a full-size window
    public static void setupWindow(@NonNull Activity activity) {
        final Window window = activity.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Readies the window of a widget settings screen; the same as setupWindow. */
    public static void setupActivityWindow(@NonNull Activity activity) {
        setupWindow(activity);
    }

    /**
     * Readies the window of a widget settings screen before its layout is set; the same as
     * setupActivityWindow.
     */
    // GUESS: the widget's search settings screen is set up like the other widget settings screens
    public static void prepareActivity(@NonNull Activity activity) {
        setupActivityWindow(activity);
    }
}
