package ru.yandex.searchlib.json;

/**
 * Reads and writes the widget's search history; getVersion names the stored format.
 */
public interface WidgetHistoryAdapter extends JsonAdapter<Object> {

    int getVersion();
}
