package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * One element of the extended widget's informer lines (weather, traffic, rates, time, news, ...).
 */
public interface WidgetElement {

    @NonNull
    String getId();

    String getTitle(@NonNull Context context);

    @DrawableRes
    int getIcon();

    @DrawableRes
    int getPreviewIcon();

    @ColorInt
    int getPreviewColor(@NonNull Context context);

    @NonNull
    RemoteViews createRemoteViews(@NonNull Context context);

    /**
     * Fills the element's views for the given widget.
     */
    void bindViews(@NonNull Context context, @NonNull RemoteViews views, int appWidgetId);

    /**
     * The position the element must keep in the list, or -1 when it may be moved.
     */
    default int getFixedPosition() {
        return -1;
    }

    /**
     * Refreshes the element's views for the given widget after its data changed.
     * GUESS: the same as binding them again.
     */
    default void updateRemoteViews(@NonNull Context context, @NonNull RemoteViews views, int appWidgetId) {
        bindViews(context, views, appWidgetId);
    }
}
