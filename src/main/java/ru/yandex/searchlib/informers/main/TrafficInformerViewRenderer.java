/*
 * Fills the traffic part of a bar RemoteViews from TrafficInformerData, which may be null.
 * updateViews writes the value text first, then the semaphore icon, then either the description or
 * the right divider. Formatting, colour and icon choice go through overridable methods so
 * subclasses can restyle them. Here, missing data shows a dash and the grey icon.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import android.support.v4.content.ContextCompat;
import ru.yandex.searchlib.informers.BaseInformerViewRenderer;
import ru.yandex.translate.R;

public class TrafficInformerViewRenderer extends BaseInformerViewRenderer {
    @Nullable
    public final TrafficInformerData data;

    public TrafficInformerViewRenderer(@Nullable TrafficInformerData data) {
        this.data = data;
    }

    @Override
    public void updateViews(Context context, RemoteViews views, boolean usePadding) {
        final int value;
        // A GREY level is treated like missing data, and -1 goes to formatValue as the no-value
        // marker.
        if (data != null && !"GREY".equals(data.getLevel())) {
            value = data.getValue();
        } else {
            value = -1;
        }
        views.setViewVisibility(R.id.yandex_bar_traffic_value, View.VISIBLE);
        views.setTextViewText(R.id.yandex_bar_traffic_value, formatValue(context, value));
        applyTextColor(context, views);

        // "UNKNOWN" matches no case in getSemaphoreIconRes and falls to the grey default; it also
        // keeps that switch from receiving null when data is absent.
        String level = data != null ? data.getLevel() : "UNKNOWN";
        views.setViewVisibility(R.id.yandex_bar_traffic_semaphore, View.VISIBLE);
        views.setImageViewResource(R.id.yandex_bar_traffic_semaphore, getSemaphoreIconRes(level));

        String description = data != null ? data.getDescription() : null;

        // The description is shown only when padding is requested and the text is non-empty, and
        // it then replaces the divider. Otherwise the divider is shown and the description hidden.
        // Both branches set the visibility of both views.
        if (usePadding && !TextUtils.isEmpty(description)) {
            views.setViewVisibility(R.id.yandex_bar_traffic_description, View.VISIBLE);
            views.setTextViewText(R.id.yandex_bar_traffic_description, description);
            // The description colour is fixed and does not go through getTextColorRes, so subclass
            // theme colours don't reach it.
            views.setTextColor(R.id.yandex_bar_traffic_description,
                    ContextCompat.getColor(context, R.color.searchlib_bar_text));

            views.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.GONE);
        } else {
            views.setViewVisibility(R.id.yandex_bar_traffic_description, View.GONE);
            views.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.VISIBLE);
        }
    }

    /**
     * An accepted level prints as plain digits, for example 4 gives "4"; a rejected value shows an
     * em dash.
     */
    public String formatValue(Context context, int value) {
        if (MainInformers.isValidLevel(value)) {
            return Integer.toString(value);
        } else {
            return "—";
        }
    }

    public void applyTextColor(Context context, RemoteViews views) {
        views.setTextColor(R.id.yandex_bar_traffic_value, ContextCompat.getColor(context, getTextColorRes()));
    }

    /**
     * Subclasses override this to switch colour by theme; the base returns the standard bar text
     * colour.
     */
    public int getTextColorRes() {
        return R.color.searchlib_bar_text;
    }

    /**
     * GREY and any unrecognised level, including the "UNKNOWN" used for missing data, map to the
     * grey drawable.
     */
    public int getSemaphoreIconRes(String level) {
        switch (level) {
            case "GREEN":
                return R.drawable.searchlib_bar_informer_traffic_green;
            case "YELLOW":
                return R.drawable.searchlib_bar_informer_traffic_yellow;
            case "RED":
                return R.drawable.searchlib_bar_informer_traffic_red;
            case "GREY":
            default:
                return R.drawable.searchlib_bar_informer_traffic_grey;
        }
    }
}
