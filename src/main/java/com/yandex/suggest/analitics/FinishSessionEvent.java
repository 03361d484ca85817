/*
 * Analytics event SUGGEST_FINISH_SESSION, sent when a suggest session ends. It carries the full
 * state and suggest JSON from the base classes plus a SendType string.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishSessionEvent extends BaseSuggestEvent {
    public final String sendType;

    public FinishSessionEvent(BaseSuggest suggest,
                              SuggestPosition position,
                              String userQuery,
                              SuggestState state,
                              String sendType) {
        super("SUGGEST_FINISH_SESSION", suggest, position, userQuery, state);
        this.sendType = sendType;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject parent = super.toJson();
        // org.json's put removes the key when the value is null, so a null sendType leaves
        // SendType out of the JSON.
        parent.put("SendType", sendType);
        return parent;
    }
}
