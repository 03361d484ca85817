/*
 * Jackson data holder for a suggest response: a "suggests" list whose entries each carry a query,
 * a fact and a description string.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SuggestResponseJson {
    @JsonProperty("suggests")
    public List<SuggestJson> Suggests;

    public static class SuggestJson {
        @JsonProperty("query")
        public String Query;
        @JsonProperty("fact")
        public String Fact;
        @JsonProperty("description")
        public String Description;
    }
}
