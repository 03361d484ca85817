package ru.yandex.translate.views;

/**
 * History list screen with a search field.
 */
public interface IHistoryView {

    String getSearchInputText();

    void clearSearchInputText();
}
