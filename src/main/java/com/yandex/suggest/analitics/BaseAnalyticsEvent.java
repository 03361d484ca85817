/*
 * Base analytics event that pairs an event name with a snapshot of the suggest state and renders
 * that state as JSON. toJson adds UserParams and SessionParams objects only when a state was
 * given, and writes missing values as empty strings. Subclasses call super.toJson() and add their
 * own keys to the result. toString gives the same JSON text, or an empty string if building it
 * throws.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.SearchContext;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAnalyticsEvent implements AnalyticsEvent {

    public final SuggestState state;
    public final String eventName;

    public BaseAnalyticsEvent(String eventName,
                              SuggestState state) {
        // Stores a new SuggestState built from the argument rather than the caller's object, so
        // later changes to that object are not read by the event; a null state stays null.
        this.state = state != null ? new SuggestState(state) : null;
        this.eventName = eventName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        if (state != null) {
            final JSONObject userParams = new JSONObject();
            userParams.put("YandexUid", toStringOrEmpty(state.userIdentity.yandexUid));
            userParams.put("Uuid", toStringOrEmpty(state.userIdentity.uuid));
            userParams.put("DeviceId", toStringOrEmpty(state.userIdentity.deviceId));
            // Latitude and longitude are joined with a semicolon, e.g. 55.75 and 37.62 give
            // "55.75;37.62".
            userParams.put("LatLon", state.latitude + ";" + state.longitude);
            userParams.put("Region", toStringOrEmpty(state.regionId));
            userParams.put("LangId", toStringOrEmpty(state.langId));

            json.put("UserParams", userParams);

            final JSONObject sessionParams = new JSONObject();
            final SearchContext searchContext = state.searchContext;
            // A missing search context is written as an empty string.
            sessionParams.put("SearchContext", searchContext == null ? "" : searchContext.getText());
            sessionParams.put("Experiment", toStringOrEmpty(state.experimentString));
            // Counts and flags are written as strings, e.g. a max count of 5 becomes "5" and a
            // true flag becomes "true".
            sessionParams.put("TextSuggsCount", toStringOrEmpty(Integer.valueOf(state.textSuggestsMaxCount)));
            sessionParams.put("FactSuggsEnabled", toStringOrEmpty(Boolean.valueOf(state.factConfiguration.showFactSuggests)));
            sessionParams.put("WriteHistoryEnabled", toStringOrEmpty(Boolean.valueOf(state.writeHistory)));
            sessionParams.put("ShowHistorySuggestEnabled", toStringOrEmpty(Boolean.valueOf(state.showHistory)));
            // userIdentity, factConfiguration and wordConfiguration must be non-null here,
            // or a NullPointerException is thrown.
            sessionParams.put("WordSuggsEnabled", Integer.toString(state.wordConfiguration.getSuggestsCount()));
            json.put("SessionParams", sessionParams);
        }

        return json;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    /**
     * Maps null to "" so that optional fields still appear as keys in the JSON instead of being
     * dropped by put.
     */
    public final String toStringOrEmpty(Object object) {
        return (object != null) ? object.toString() : "";
    }

    @Override
    public final String toString() {
        // Falls back to an empty string when the JSON can't be built, so toString does not pass a
        // JSONException on to the caller.
        try {
            return toJson().toString();
        } catch (JSONException e) {
            Log.warn();
            return "";
        }
    }
}
