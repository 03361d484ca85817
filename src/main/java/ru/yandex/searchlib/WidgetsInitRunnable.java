/*
 * Runs through the given widget list once, in list order, starting each widget with the
 * application held by the given library implementation; an empty list starts nothing.
 */
package ru.yandex.searchlib;

import java.util.List;

import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * Starts the configured widgets; posted by SearchLib.init a little after start-up.
 */
class WidgetsInitRunnable implements Runnable {
    public final BaseSearchLibImpl impl;
    public final List<WidgetComponent> widgets;

    WidgetsInitRunnable(final BaseSearchLibImpl impl, final List<WidgetComponent> widgets) {
        this.impl = impl;
        this.widgets = widgets;
    }

    @Override
    public void run() {
        for (final WidgetComponent widget : widgets) {
            // The application is read from impl when run is called, not when this runnable is
            // built.
            widget.start(impl.application);
        }
    }
}
