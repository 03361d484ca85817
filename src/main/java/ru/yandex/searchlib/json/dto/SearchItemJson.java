/*
 * Base data holder with the title and URL inherited by search item subtypes.
 */
package ru.yandex.searchlib.json.dto;

public class SearchItemJson {
    public String title;
    public String url;
}
