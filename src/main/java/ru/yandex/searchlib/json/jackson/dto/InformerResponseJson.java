package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * The informers response: the "cards" list and the "id2ttl" map of ttl per informer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InformerResponseJson {
    @JsonProperty("cards")
    public List<InformerJson> Informers;

    @JsonProperty("id2ttl")
    public Map<String, Long> Ttl;
}
