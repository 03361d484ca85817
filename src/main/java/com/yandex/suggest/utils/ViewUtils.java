/*
 * Static helpers for finding views, toggling visibility and reading optional dimensions.
 */
package com.yandex.suggest.utils;

import android.content.res.Resources;
import android.view.View;

public final class ViewUtils {

    /**
     * T is inferred at the call site without a check, so asking for the wrong view type fails with
     * ClassCastException in the caller. A missing id throws IllegalArgumentException.
     */
    public static <T extends View> T findView(final View parent, final int id) {
        final T view = parent.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException();
        }
        return view;
    }

    public static void setVisible(final View view, final boolean visible) {
        if (view == null) return;

        // Hiding uses GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @return dimension value if valid value is passed, else - return defValue
     */
    public static int getDimensionOrDefault(final Resources resources, final int dimensionRes, final int defValue) {
        // Only -1 counts as "no resource", and any other value, 0 included, goes to
        // getDimensionPixelSize.
        return dimensionRes != -1 ? resources.getDimensionPixelSize(dimensionRes) : defValue;
    }

}
