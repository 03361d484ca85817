/*
 * Search item subtype for suggestions that adds nothing to the title and URL.
 */
package ru.yandex.searchlib.json.dto;

public class SuggestSearchItemJson extends SearchItemJson {
}
