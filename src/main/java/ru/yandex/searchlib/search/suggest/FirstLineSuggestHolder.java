package ru.yandex.searchlib.search.suggest;

/**
 * Holds the query shown on the first line of the suggest list.
 */
public interface FirstLineSuggestHolder {
}
