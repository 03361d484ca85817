/*
 * Jackson fills an application item through the no-argument constructor and the public fields,
 * while the other constructor builds one in code and hands the title and url to the base class.
 */
package ru.yandex.searchlib.json.jackson.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An application item: the title and url plus "packageName", "activityName" and "appLabel".
 */
public class ApplicationSearchItemJson extends SearchItemJson {
    @JsonProperty("packageName")
    public String PackageName;
    @JsonProperty("activityName")
    public String ActivityName;
    @JsonProperty("appLabel")
    public String AppLabel;

    /**
     * Jackson needs this constructor: it creates the object empty and then sets each field from
     * its key.
     */
    public ApplicationSearchItemJson() {
    }

    public ApplicationSearchItemJson(String title, String url, String packageName, String activityName,
                                     String appLabel) {
        super(title, url);
        PackageName = packageName;
        ActivityName = activityName;
        AppLabel = appLabel;
    }
}
