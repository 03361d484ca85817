package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * One card of the informers response. The "@type" key names the card kind; cards of other kinds
 * are read as null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type",
        defaultImpl = Void.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TrafficInformerJson.class, name = "ru.yandex.se.viewport.cards.TrafficJamCard"),
        @JsonSubTypes.Type(value = WeatherInformerJson.class, name = "ru.yandex.se.viewport.cards.WeatherCard"),
        @JsonSubTypes.Type(value = RatesInformerJson.class, name = "ru.yandex.se.viewport.cards.RatesOfExchangeCard")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class InformerJson {
    @JsonProperty("@id")
    public String Id;
}
