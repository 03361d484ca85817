package ru.yandex.searchlib.history;

/**
 * One entry of the widget's search history: the text shown, the query searched and the url
 * opened. Any of them may be null.
 */
public class HistoryItem {
    public final String text;
    public final String query;
    public final String url;

    public HistoryItem(String text, String query, String url) {
        this.text = text;
        this.query = query;
        this.url = url;
    }
}
