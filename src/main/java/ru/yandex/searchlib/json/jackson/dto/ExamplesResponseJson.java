/*
 * Jackson data holder for a response whose "suggestions" array holds objects with a "text" field;
 * the empty constructors let Jackson create each level while reading JSON.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ExamplesResponseJson {
    @JsonProperty("suggestions")
    public List<ExampleItemJson> Examples;

    public ExamplesResponseJson() {
    }

    public ExamplesResponseJson(List<ExampleItemJson> examples) {
        Examples = examples;
    }

    public static class ExampleItemJson {
        @JsonProperty("text")
        public String Text;

        public ExampleItemJson() {
        }

        public ExampleItemJson(String text) {
            Text = text;
        }
    }
}
