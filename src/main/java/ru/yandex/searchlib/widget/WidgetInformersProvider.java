/*
 * Extends the informers provider with the widget's element, an enabled flag, a refresh request and
 * a stop callback.
 */
package ru.yandex.searchlib.widget;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public interface WidgetInformersProvider extends InformersProvider {

    @NonNull
    WidgetElement getWidgetElement();

    boolean isInformersEnabled();

    void refreshInformers();

    void onStop();
}
