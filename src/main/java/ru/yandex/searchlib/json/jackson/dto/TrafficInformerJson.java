/*
 * Jackson data holder for a traffic informer, adding to InformerJson a "point" object with an
 * integer value, a description, a "semaphore" string stored as Color, and a link read from
 * "@role".
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

public class TrafficInformerJson extends InformerJson {
    @JsonProperty("point")
    public Info Info;

    @JsonRootName("point")
    public static class Info {
        @JsonProperty("value")
        public int Value;
        @JsonProperty("description")
        public String Description;
        @JsonProperty("semaphore")
        public String Color;
        @JsonProperty("@role")
        public String Url;
    }
}
