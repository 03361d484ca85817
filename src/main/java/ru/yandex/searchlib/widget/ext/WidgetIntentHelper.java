/*
 * Reads widget ids out of intents and tags an intent with a single widget id, both as an extra and
 * as a data URI.
 */
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

public final class WidgetIntentHelper {

    public static int[] getWidgetIds(Intent intent) {
        BaseBundle extras = intent.getExtras();
        int[] appWidgetIds = null;

        if (extras != null) {
            if (extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
                appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            }
        }

        // Never returns null: missing extras or a missing key give an empty array.
        return appWidgetIds == null ? new int[0] : appWidgetIds;
    }

    public static Intent putWidgetId(Intent intent, int appWidgetId) {
        // Gives a URI such as searchLibWidget:?appWidgetId=5. Intents differing only in extras
        // count as equal for PendingIntent matching, but a different data URI keeps each widget's
        // intent separate.
        Uri uri = Uri.parse("searchLibWidget:").buildUpon().appendQueryParameter(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                String.valueOf(appWidgetId)
        ).build();

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        if (uri != null) {
            intent.setData(uri);
        }

        // The same intent is changed in place and returned, for chaining.
        return intent;
    }
}
