/*
 * Draws the traffic informer into a RemoteViews: the numeric level, a semaphore icon chosen by
 * color, and optionally a description that takes the right divider's place. hasData reports
 * whether the color and level are usable, and hideTraffic hides all four views when the informer
 * is off.
 */
package ru.yandex.searchlib.informers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;

public class TrafficInformerViewRenderer implements InformerViewRenderer
{
    private final TrafficInformerData data;


    public TrafficInformerViewRenderer(final TrafficInformerData data)
    {
        this.data = data;
    }

    @SuppressLint("DefaultLocale")
    private static String normalizeColor(String color)
    {
        // Null becomes "unknown", which falls through to the grey icon in getSemaphoreIconId.
        // Lowercasing uses the default locale.
        return color != null ? color.toLowerCase() : "unknown";
    }

    public static void hideTraffic(RemoteViews views)
    {
        views.setViewVisibility(R.id.yandex_bar_traffic_value, View.GONE);
        views.setViewVisibility(R.id.yandex_bar_traffic_semaphore, View.GONE);
        views.setViewVisibility(R.id.yandex_bar_traffic_description, View.GONE);
        views.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.GONE);
    }

    private boolean hasColor()
    {
        // "unknown" counts as missing, just like null or empty. The comparison is case-sensitive,
        // so "UNKNOWN" passes.
        return !TextUtils.isEmpty(data.getColor()) && !"unknown".equals(data.getColor());
    }

    private boolean hasValue()
    {
        // Any non-negative level passes here. The 0 to 10 bound is checked only in
        // TrafficInformer.hasKey.
        return data.getValue() >= 0;
    }

    @Override
    public boolean hasData()
    {
        return hasColor() && hasValue();
    }

    protected int getSemaphoreIconId(Context context, String color)
    {
        // Matching happens after lowercasing, so "GREEN" and "green" both give the green icon. Any
        // other color, or null, gives grey.
        switch (normalizeColor(color))
        {
            case "green":
                return R.drawable.searchlib_bar_informer_traffic_green;
            case "red":
                return R.drawable.searchlib_bar_informer_traffic_red;
            case "yellow":
                return R.drawable.searchlib_bar_informer_traffic_yellow;
            default:
                return R.drawable.searchlib_bar_informer_traffic_grey;
        }
    }

    protected String getValueText(int value)
    {
        return Integer.toString(data.getValue());
    }

    /**
     * render does not consult hasData, so the value and semaphore are always made visible. The
     * description and the right divider exclude each other: the divider shows only when
     * showDescription is false or the description is empty.
     */
    @Override
    public void render(Context context, RemoteViews views, boolean showDescription)
    {
        views.setViewVisibility(R.id.yandex_bar_traffic_value, View.VISIBLE);
        views.setViewVisibility(R.id.yandex_bar_traffic_semaphore, View.VISIBLE);

        views.setTextViewText(R.id.yandex_bar_traffic_value, getValueText(data.getValue()));
        views.setTextColor(R.id.yandex_bar_traffic_value, ContextCompat.getColor(context, R.color.searchlib_bar_text));

        int semaphoreIconRes = getSemaphoreIconId(context, data.getColor());
        views.setImageViewResource(R.id.yandex_bar_traffic_semaphore, semaphoreIconRes);

        if (showDescription && !TextUtils.isEmpty(data.getDescription()))
        {
            views.setViewVisibility(R.id.yandex_bar_traffic_description, View.VISIBLE);
            views.setTextViewText(R.id.yandex_bar_traffic_description, data.getDescription());
            views.setTextColor(R.id.yandex_bar_traffic_description, ContextCompat.getColor(context, R.color.searchlib_bar_text));
            views.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.GONE);
        }
        else
        {
            views.setViewVisibility(R.id.yandex_bar_traffic_description, View.GONE);
            views.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.VISIBLE);
        }
    }
}
