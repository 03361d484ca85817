package ru.yandex.searchlib.json.jackson.dto.history;

/**
 * An example item: a title and a url.
 */
public class ExampleSearchItemJson extends SearchItemJson {
}
