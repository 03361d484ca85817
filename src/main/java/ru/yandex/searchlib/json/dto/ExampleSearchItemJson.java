/*
 * Subtype of the suggest search item that adds no fields of its own.
 */
package ru.yandex.searchlib.json.dto;

public class ExampleSearchItemJson extends SuggestSearchItemJson {
}
