package ru.yandex.searchlib.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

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
}
