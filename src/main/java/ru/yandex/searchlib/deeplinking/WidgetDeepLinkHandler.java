package ru.yandex.searchlib.deeplinking;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.widget.ext.WidgetExt;

/**
 * The searchlib://widget links of the home screen widget. For now it holds only the entry point
 * that the widget's launches are counted under; the handling of the links is not written yet.
 */
public class WidgetDeepLinkHandler {

    /**
     * The entry point of the widget: clids for launches from the widget are resolved for it.
     */
    // GUESS: the same entry point the widget's info provider reports (the widget class's name)
    public static final AppEntryPoint WIDGET_ENTRY_POINT =
            AppEntryPoint.create(WidgetExt.class.getCanonicalName());
}
