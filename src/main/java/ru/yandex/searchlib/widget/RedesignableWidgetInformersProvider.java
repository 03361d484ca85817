/*
 * Adds to the widget informers contract a second non-null element, returned by
 * getRedesignableElement.
 */
package ru.yandex.searchlib.widget;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface RedesignableWidgetInformersProvider extends WidgetInformersProvider {

    @NonNull
    WidgetElement getRedesignableElement();
}
