/*
 * Jackson data holder for a navigation response: a query string, a URL, a list of id/name pairs
 * under "soft", and entries under "general_soft" that each pair a group name with a list of title
 * strings.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NavigationResponseJson {
    @JsonProperty("query")
    public String Query;
    @JsonProperty("soft")
    public List<SoftJson> Soft;
    @JsonProperty("url")
    public String Url;
    @JsonProperty("general_soft")
    public List<GeneralSoftGroupJson> GeneralSoftGroup;

    public static class SoftJson {
        @JsonProperty("id")
        public String Id;
        @JsonProperty("name")
        public String Name;
    }

    public static class GeneralSoftGroupJson {
        @JsonProperty("group")
        public String Group;
        @JsonProperty("titles")
        public List<String> Titles;
    }
}
