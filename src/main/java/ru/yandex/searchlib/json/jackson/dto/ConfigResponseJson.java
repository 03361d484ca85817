/*
 * Jackson maps the config response onto these two nested classes, and any key that is missing
 * leaves its field null.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The config response: {"searchlib":{"install_type":"..."}}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigResponseJson {
    @JsonProperty("searchlib")
    public SearchLibJson SearchLib;

    /**
     * The annotation is repeated here because it applies only to the class it is on, not to nested
     * types.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchLibJson {
        @JsonProperty("install_type")
        public String InstallType;
    }
}
