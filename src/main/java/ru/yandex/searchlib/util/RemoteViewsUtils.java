package ru.yandex.searchlib.util;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers for filling remote views (the bar's notification and the widgets).
 */
public final class RemoteViewsUtils {

    private RemoteViewsUtils() {
    }

    /**
     * Sets the intent sent when the view is clicked; a null intent clears the one set before, so
     * that views drawn again cannot fire a stale intent.
     */
    public static void setClickIntent(@NonNull final RemoteViews views, @IdRes final int viewId,
                                      @Nullable final PendingIntent intent) {
        views.setOnClickPendingIntent(viewId, intent);
    }
}
