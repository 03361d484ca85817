package com.yandex.passport.internal.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme attribute look-ups for passport views.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * The value of theme attribute {@code attr}: the colour when it is one, else the resource it
     * refers to (0 when the theme lacks it).
     */
    public static int resolveAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId;
    }

    /** Same as {@link #resolveAttr}. */
    public static int resolveAttribute(Context context, int attr) {
        return resolveAttr(context, attr);
    }

    /** The colour that theme attribute {@code attr} gives. */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
