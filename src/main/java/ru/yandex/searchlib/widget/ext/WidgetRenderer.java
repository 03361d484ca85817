package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a home-screen widget's views: all of them, or after an action on the widget.
 */
public interface WidgetRenderer {

    @NonNull
    RemoteViews createRemoteViews(@NonNull Context context, int widgetId);

    /**
     * The views to show after the action (with its extras); null when nothing changes.
     */
    @Nullable
    RemoteViews updateForAction(@NonNull Context context, int widgetId, @NonNull String action, @Nullable Bundle extras);
}
