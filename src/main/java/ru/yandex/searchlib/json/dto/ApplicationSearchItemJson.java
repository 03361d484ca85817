/*
 * Search item for an application, adding package, activity and icon URL fields.
 */
package ru.yandex.searchlib.json.dto;

public class ApplicationSearchItemJson extends SearchItemJson {
    public String packageName;
    public String activityName;
    public String iconUrl;
}
