/*
 * Fixed analytics event for a click on the suggest arrow control: the name is CLICK and the
 * payload is {"control_name":"suggest arrow"}. toString returns that JSON text, or an empty string
 * if it can't be built.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlActionEvent implements AnalyticsEvent {

    @Override
    public final String getEventName() {
        return "CLICK";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("control_name", "suggest arrow");
        return json;
    }

    @Override
    public final String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            Log.warn();
            return "";
        }
    }

}
