package ru.yandex.searchlib.notification;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Draws a notification's views from its view model.
 *
 * @param <T> the view model
 */
public interface NotificationRenderer<T> {

    RemoteViews createViews(Context context, Object viewModel);

    default RemoteViews render(Context context, T viewModel) {
        return createViews(context, viewModel);
    }
}
