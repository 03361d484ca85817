package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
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

    /**
     * The info provider of the widget with this id (GUESS: one widget kind per build, so the
     * provider of SearchLibInternalCommon.getWidgetComponent).
     */
    public static WidgetInfoProvider getWidgetInfo(Context context, int widgetId) {
        return SearchLibInternalCommon.getWidgetComponent().getInfoProvider();
    }
}
