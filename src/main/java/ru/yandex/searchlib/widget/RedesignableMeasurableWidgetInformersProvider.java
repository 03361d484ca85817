/*
 * Adds to the redesignable informers contract one more non-null element, returned by
 * getRedesignableMeasurableElement.
 */
package ru.yandex.searchlib.widget;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface RedesignableMeasurableWidgetInformersProvider extends RedesignableWidgetInformersProvider {

    @NonNull
    WidgetElement getRedesignableMeasurableElement();
}
