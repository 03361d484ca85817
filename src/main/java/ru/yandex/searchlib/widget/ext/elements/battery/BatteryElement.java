/*
 * Shows the battery charge as a widget element: a percentage label, an icon picked from one of
 * thirteen drawables, and a click that opens a "battery" deep link. bindViews reads
 * Battery.getState, formats the level, maps it to an index with levelThresholds, and asks
 * getBatteryIcon for the charging or normal drawable at that index. Subclasses change only the
 * layout (getLayoutId) and the icon tables (getBatteryIcon). The threshold table and every icon
 * table must have the same length and order, so that one index is valid for all of them.
 */
package ru.yandex.searchlib.widget.ext.elements.battery;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.translate.R;

public abstract class BatteryElement implements WidgetElement {

    /**
     * Icons for a battery that is not charging, kept in step with levelThresholds: entry i is
     * shown when the level is at least levelThresholds[i] and below the next threshold.
     */
    public static final int[] normalIcons = new int[] {
            R.drawable.searchlib_widget_informer_battery_empty_low,   //  0%
            R.drawable.searchlib_widget_informer_battery_5_low,       //  5%
            R.drawable.searchlib_widget_informer_battery_10_low,      // 10%
            R.drawable.searchlib_widget_informer_battery_15_low,      // 15%
            R.drawable.searchlib_widget_informer_battery_20,          // 20%
            R.drawable.searchlib_widget_informer_battery_30,          // 30%
            R.drawable.searchlib_widget_informer_battery_40,          // 40%
            R.drawable.searchlib_widget_informer_battery_50,          // 50%
            R.drawable.searchlib_widget_informer_battery_60,          // 60%
            R.drawable.searchlib_widget_informer_battery_70,          // 70%
            R.drawable.searchlib_widget_informer_battery_80,          // 80%
            R.drawable.searchlib_widget_informer_battery_90,          // 90%
            R.drawable.searchlib_widget_informer_battery_100,         //100%
    };

    /**
     * Charging counterpart of normalIcons, with the same length and index meaning; it is used when
     * state.charging is true.
     */
    public static final int[] chargingIcons = new int[] {
            R.drawable.searchlib_widget_informer_battery_empty_charging,   //  0%
            R.drawable.searchlib_widget_informer_battery_5_charging,       //  5%
            R.drawable.searchlib_widget_informer_battery_10_charging,      // 10%
            R.drawable.searchlib_widget_informer_battery_15_charging,      // 15%
            R.drawable.searchlib_widget_informer_battery_20_charging,      // 20%
            R.drawable.searchlib_widget_informer_battery_30_charging,      // 30%
            R.drawable.searchlib_widget_informer_battery_40_charging,      // 40%
            R.drawable.searchlib_widget_informer_battery_50_charging,      // 50%
            R.drawable.searchlib_widget_informer_battery_60_charging,      // 60%
            R.drawable.searchlib_widget_informer_battery_70_charging,      // 70%
            R.drawable.searchlib_widget_informer_battery_80_charging,      // 80%
            R.drawable.searchlib_widget_informer_battery_90_charging,      // 90%
            R.drawable.searchlib_widget_informer_battery_100_charging,     //100%
    };

    /**
     * Ascending lower bound for each icon index. Arrays.binarySearch in bindViews only works
     * because the values are sorted. Example: a level of 50 lies between 45 (index 7) and 55, so
     * icon 7 is used.
     */
    public static final int[] levelThresholds = new int[] {
            0, 3, 8, 12, 16, 25, 35, 45, 55, 65, 75, 85, 95
    };

    @Override
    public final String getId() {
        // Final, so both design variants report the same id.
        return "Battery";
    }

    @Override
    public final String getTitle(final Context context) {
        return context.getString(R.string.searchlib_widget_preferences_element_battery_title);
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_informer_battery_100;
    }

    @Override
    public final int getPreviewIcon() {
        // GUESS: no preview icon, as the time element.
        return -1;
    }

    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final RemoteViews createRemoteViews(final Context context) {
        // Builds a new RemoteViews on every call, using whichever layout the subclass returns from
        // getLayoutId.
        return new RemoteViews(context.getPackageName(), getLayoutId());
    }

    @Override
    public final void bindViews(final Context context, final RemoteViews views, final int widgetId) {
        final Battery.State state = Battery.getState(context);
        final int level = state.level;
        // A level of -1 is shown as "?". Any other value gets a percent sign, for example 42
        // becomes "42%".
        final String levelText = level != -1 ? level + "%" : "?";
        views.setTextViewText(R.id.battery_status, levelText);
        // Pick the icon of the highest threshold not above the level
        int iconIndex = Arrays.binarySearch(levelThresholds, level);
        // On a miss, binarySearch returns -(insertionPoint) - 1, so -iconIndex - 2 gives the slot
        // just below the insertion point. Level 50: insertion point 8, result -9, index 7. Level
        // 100: insertion point 13, index 12. Level -1: insertion point 0, raw -1, clamped to 0 by
        // Math.max. Exact hits such as 95 return 12 directly, so the index always stays within
        // 0..12.
        if (iconIndex < 0) {
            iconIndex = Math.max(0, -iconIndex - 2);
        }

        views.setImageViewResource(R.id.battery_image, getBatteryIcon(state, iconIndex));
        // The deep link is keyed "battery" plus the widget id. FLAG_UPDATE_CURRENT replaces the
        // extras of a matching existing PendingIntent instead of creating a new one.
        final WidgetDeepLinkBuilder builder = WidgetDeepLinkBuilder.create("battery", widgetId);
        views.setOnClickPendingIntent(R.id.battery_widget, builder.getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Hook that createRemoteViews reads; the rounded design overrides it with its own layout.
     */
    public int getLayoutId() {
        return R.layout.searchlib_widget_battery_element;
    }

    /**
     * iconIndex must lie in 0..12. bindViews guarantees this through the clamp above.
     */
    public int getBatteryIcon(final Battery.State state, final int iconIndex) {
        return state.charging ? chargingIcons[iconIndex] : normalIcons[iconIndex];
    }

    @Override
    public final int getPreviewColor(final Context context) {
        return ContextCompat.getColor(context, R.color.searchlib_widget_preview_element_battery_background);
    }
}
