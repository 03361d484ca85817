package ru.yandex.searchlib.json.jackson.dto.history;

/**
 * A suggest item: a title and a url.
 */
public class SuggestSearchItemJson extends SearchItemJson {
}
