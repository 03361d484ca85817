/*
 * Contract for an analytics event: a name plus a JSON payload whose building may fail.
 */
package com.yandex.suggest.analitics;

import org.json.JSONException;
import org.json.JSONObject;

public interface AnalyticsEvent {

    String getEventName();

    JSONObject toJson() throws JSONException;

}
