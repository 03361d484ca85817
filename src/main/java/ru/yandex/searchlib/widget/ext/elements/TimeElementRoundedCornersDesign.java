/*
 * Rounded-corners variant of TimeElement that uses its own layouts for both sizes and only toggles
 * the alarm icon's visibility.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.translate.R;

class TimeElementRoundedCornersDesign extends TimeElement {

    public TimeElementRoundedCornersDesign(final int size) {
        super(size);
    }

    @Override
    public final void setAlarmVisible(final RemoteViews views, final boolean visible) {
        // Sets no drawable, so the icon image comes from the rounded layout itself.
        views.setViewVisibility(R.id.alarm_icon, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getLayoutRes() {
        return isBig()
                ? R.layout.searchlib_widget_rounded_corners_design_time_element_big
                : R.layout.searchlib_widget_rounded_corners_design_time_element;
    }
}
