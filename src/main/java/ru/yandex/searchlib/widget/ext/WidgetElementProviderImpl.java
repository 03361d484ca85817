package ru.yandex.searchlib.widget.ext;

public class WidgetElementProviderImpl {

    /**
     * Ids of the elements the widget always offers, the same four as the default line of
     * WidgetExtInfoProvider.DEFAULT_ELEMENTS.
     */
    public static final String[] DEFAULT_ELEMENT_IDS = {"Time", "Traffic", "Battery", "Weather"};
}
