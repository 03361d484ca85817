package ru.yandex.searchlib.json.jackson.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A search item as stored in the history: the same keys as the JsonReader item format ("title",
 * "url").
 */
public class SearchItemJson {
    @JsonProperty("title")
    public String Title;
    @JsonProperty("url")
    public String Url;

    /**
     * Jackson needs the no-arg constructor.
     */
    public SearchItemJson() {
    }

    public SearchItemJson(String title, String url) {
        Title = title;
        Url = url;
    }
}
