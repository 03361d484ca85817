/*
 * Jackson data holder for a weather informer, adding to InformerJson a "temperature" object, an
 * "images" object wrapping a list of image URLs, and a "weatherCondition" object with a
 * description and a link read from "@role".
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class WeatherInformerJson extends InformerJson {
    public static class Temperature {
        /**
         * The nested key is also "temperature", so the JSON reads
         * {"temperature":{"temperature":..,"unit":..}}.
         */
        @JsonProperty("temperature")
        public int Temperature;
        @JsonProperty("unit")
        public String Unit;
    }

    public static class Image {
        @JsonProperty("url")
        public String Url;
    }

    public static class Images {
        @JsonProperty("items")
        public List<Image> Images;
    }

    public static class WeatherCondition {
        @JsonProperty("description")
        public String Description;
        @JsonProperty("@role")
        public String Url;
    }

    @JsonProperty("temperature")
    public Temperature Temperature;
    @JsonProperty("images")
    public Images Images;
    @JsonProperty("weatherCondition")
    public WeatherCondition WeatherCondition;
}
