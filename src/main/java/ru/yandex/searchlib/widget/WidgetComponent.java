package ru.yandex.searchlib.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.SearchLibComponent;

/**
 * SearchLib component that owns a widget info provider and has a start/stop lifecycle.
 */
public interface WidgetComponent extends SearchLibComponent {

    @NonNull
    WidgetInfoProvider getInfoProvider();

    void start(@NonNull Context ctx);

    void stop();

    /**
     * Called at start-up once the widget's informers settings are known: the widgets are redrawn
     * so they show the informers.
     */
    default void setupInformers(@NonNull Context context) {
        getInfoProvider().refreshWidgets();
    }
}
