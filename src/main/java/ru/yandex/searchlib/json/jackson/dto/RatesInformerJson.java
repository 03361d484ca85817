/*
 * Jackson data holder for a rates informer, adding to InformerJson a "rates" object whose "items"
 * list carries a currency, a float value, a format and a trend per entry.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RatesInformerJson extends InformerJson {
    @JsonProperty("rates")
    public Rates Rates;

    public static class Rates {
        @JsonProperty("items")
        public List<RatesItem> Items;
    }

    public static class RatesItem {
        @JsonProperty("currency")
        public String Currency;
        @JsonProperty("value")
        public float Value;
        @JsonProperty("format")
        public String Format;
        @JsonProperty("trend")
        public String Trend;
        @JsonProperty("@role")
        public String Url;
    }
}
