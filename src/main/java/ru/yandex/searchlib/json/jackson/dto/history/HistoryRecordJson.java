package ru.yandex.searchlib.json.jackson.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * One search history record as stored: the same keys as the JsonReader history format
 * ("className", "json", and "date" as epoch milliseconds).
 */
public class HistoryRecordJson {
    @JsonProperty("className")
    public String ClassName;
    @JsonProperty("json")
    public String Json;
    @JsonProperty("date")
    public Date Date;

    /**
     * Jackson needs the no-arg constructor.
     */
    public HistoryRecordJson() {
    }

    public HistoryRecordJson(String className, String json, Date date) {
        ClassName = className;
        Json = json;
        Date = date;
    }
}
