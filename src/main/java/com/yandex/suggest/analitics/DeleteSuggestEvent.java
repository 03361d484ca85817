/*
 * Analytics event SUGGEST_DELETE_SUGGEST for deleting a suggest. It passes no state to the base,
 * so its JSON has no UserParams or SessionParams; it holds only the suggest fields, UserQuery and
 * the DeleteMethod number.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteSuggestEvent extends BaseSuggestEvent {

    public final int deleteMethod;

    public DeleteSuggestEvent(BaseSuggest suggest,
                              SuggestPosition position,
                              String userQuery,
                              int deleteMethod) {
        super("SUGGEST_DELETE_SUGGEST", suggest, position, userQuery, null);
        this.deleteMethod = deleteMethod;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject parent = super.toJson();
        parent.put("DeleteMethod", deleteMethod);
        return parent;
    }

}
