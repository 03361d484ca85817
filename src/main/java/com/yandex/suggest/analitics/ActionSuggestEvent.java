/*
 * Analytics event SUGGEST_ACTION_SUGGEST: the suggest, position, query and state JSON from
 * BaseSuggestEvent, plus the action type under "action".
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionSuggestEvent extends BaseSuggestEvent {

    public final int actionType;

    public ActionSuggestEvent(BaseSuggest suggest, SuggestPosition position,
                              String userQuery, SuggestState state,
                              int actionType) {
        super("SUGGEST_ACTION_SUGGEST", suggest, position, userQuery, state);
        this.actionType = actionType;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // JSONObject.put returns the same object, so the base JSON is extended and returned in one
        // expression.
        return super.toJson().put("action", actionType);
    }

}
