/*
 * Jackson data holder for a trend response: an "age" number and a list of query strings; the empty
 * constructor serves deserialization, the other builds instances in code.
 */
package ru.yandex.searchlib.json.jackson.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TrendResponseJson {
    @JsonProperty("age")
    public long Age;
    @JsonProperty("queries")
    public List<String> Queries;
    
    public TrendResponseJson() {
    }

    public TrendResponseJson(long age, List<String> queries) {
        Age = age;
        Queries = queries;
    }
}
