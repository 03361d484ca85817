package ru.yandex.searchlib;

import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * Hears of each finished informers update (on the main thread) and redraws the widgets with the
 * new data. The bar redraws itself when the update ends.
 */
final class BaseSearchLibImpl$2 implements UpdateListener {
    public final BaseSearchLibImpl impl;

    BaseSearchLibImpl$2(final BaseSearchLibImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onUpdate() {
        if (impl.widgetComponents != null) {
            for (final WidgetComponent widget : impl.widgetComponents) {
                widget.getInfoProvider().updateWidgets();
            }
        }
    }
}
