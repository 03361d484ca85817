/*
 * Clock element in two sizes, where only size 1 counts as big. Size decides both the id ("TimeBig"
 * or "Time") and, through getLayoutRes, the layout. The create factory returns the rounded-corners
 * subclass when asked, which overrides getLayoutRes and setAlarmVisible. bindViews sets a "time"
 * deep link as the click action and shows the alarm icon only while the system reports an upcoming
 * alarm clock.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.support.v4.content.ContextCompat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.translate.R;

public class TimeElement implements WidgetElement {

    /**
     * Any value other than 1 gives the regular clock; for example, size 0 yields id "Time" and the
     * searchlib_widget_time_element layout.
     */
    public final int size;

    public TimeElement(final int size) {
        this.size = size;
    }

    public static TimeElement create(final int size, final boolean rounded) {
        if (rounded) {
            return new TimeElementRoundedCornersDesign(size);
        }
        return new TimeElement(size);
    }

    @Override
    public final String getId() {
        return isBig() ? "TimeBig" : "Time";
    }

    @Override
    public final void bindViews(final Context c, final RemoteViews views,
            final int appWidgetId) {
        views.setOnClickPendingIntent(R.id.time_element_container,
                WidgetDeepLinkBuilder.create("time", appWidgetId)
                        .getPendingIntent(c, PendingIntent.FLAG_UPDATE_CURRENT));

        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        // getNextAlarmClock returns null when no alarm clock is set, and that null hides the alarm
        // icon.
        AlarmManager.AlarmClockInfo alarm = am.getNextAlarmClock();
        setAlarmVisible(views, alarm != null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final int getPreviewColor(final Context c) {
        return ContextCompat.getColor(c, R.color.searchlib_widget_preview_element_time_background);
    }

    @Override
    public final String getTitle(final Context c) {
        return c.getString(R.string.searchlib_widget_preferences_element_time_title);
    }

    @Override
    public final int getPreviewIcon() {
        return -1;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_preferences_element_time_icon;
    }

    @Override
    public final RemoteViews createRemoteViews(final Context c) {
        // Goes through the overridable getLayoutRes so that the subclass's layouts are used.
        return new RemoteViews(c.getPackageName(), getLayoutRes());
    }

    public int getLayoutRes() {
        return isBig()
                ? R.layout.searchlib_widget_time_element_big
                : R.layout.searchlib_widget_time_element;
    }

    public final boolean isBig() {
        return size == 1;
    }

    public void setAlarmVisible(RemoteViews views, boolean visible) {
        // The drawable is assigned before the icon is shown, so the visible view always has the
        // alarm image. When hidden, GONE removes the icon from the layout instead of leaving a
        // blank space.
        if (visible) {
            views.setImageViewResource(R.id.alarm_icon, R.drawable.searchlib_widget_alarm_icon);
            views.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.alarm_icon, View.GONE);
        }
    }

}
