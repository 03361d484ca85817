package ru.yandex.mt.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values of the current theme's attributes.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * The colour the theme gives the attribute, or defaultColor when the theme does not set it
     * to a colour.
     */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defaultColor;
    }
}
