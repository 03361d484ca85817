package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

/**
 * Gives the widget element shown under an element id ("Time", "Weather", "RatesUSD", ...).
 */
public interface WidgetElementProvider {

    /**
     * The element with this id, or null when there is none (an unknown id, or an informer
     * without data).
     */
    @Nullable
    WidgetElement getElement(@NonNull String id);
}
