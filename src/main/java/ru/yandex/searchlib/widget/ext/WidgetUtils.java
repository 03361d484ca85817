package ru.yandex.searchlib.widget.ext;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.widget.WidgetInformersProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * Ids of the widget elements the provider supplies: the id of its widget element (GUESS: one
     * element per provider, as WidgetInformersProvider.getWidgetElement gives).
     */
    public static List<String> getElementIds(WidgetInformersProvider provider) {
        WidgetElement element = provider.getWidgetElement();
        return Collections.singletonList(element.getId());
    }
}
