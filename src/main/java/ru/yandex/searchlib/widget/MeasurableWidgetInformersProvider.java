/*
 * Adds to the widget informers contract one more non-null widget element, returned by
 * getMeasurableElement.
 */
package ru.yandex.searchlib.widget;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface MeasurableWidgetInformersProvider extends WidgetInformersProvider {

    @NonNull
    WidgetElement getMeasurableElement();
}
