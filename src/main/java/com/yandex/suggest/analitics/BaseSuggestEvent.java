/*
 * Adds suggest-specific analytics fields on top of BaseAnalyticsEvent: where the suggest sat on
 * screen, what it was and the query the user typed. toJson extends the parent JSON with a nested
 * SuggestParams_ object and a UserQuery string. Subclasses add their own keys to that result.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSuggestEvent extends BaseAnalyticsEvent {

    public final BaseSuggest suggest;
    public final SuggestPosition position;
    public final String query;

    public BaseSuggestEvent(String eventName,
                            BaseSuggest suggest,
                            SuggestPosition position,
                            String userQuery,
                            SuggestState state) {
        super(eventName, state);
        this.suggest = suggest;
        this.position = position;
        this.query = userQuery;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject parent = super.toJson();
        final JSONObject json = new JSONObject();
        // Position fields are added only when a position is known; with neither position nor
        // suggest, SuggestParams_ is still written as an empty object.
        if (position != null) {
            json.put("Position", position.position);
            json.put("Row", position.row);
            json.put("Column", position.column);
        }
        if (suggest != null) {
            json.put("Text", suggest.text);
            json.put("Type", suggest.getType());
            json.put("ServerSrc", suggest.serverSrc);
            // The URL is read through a FullSuggest cast and written only for suggests that
            // SuggestHelper.isOpenable accepts.
            if (SuggestHelper.isOpenable(suggest)) {
                json.put("Url", ((FullSuggest) suggest).url);
            }
        }
        parent.put("SuggestParams_", json);
        // A null query is written as an empty string.
        parent.put("UserQuery", toStringOrEmpty(query));

        return parent;
    }

}
