/*
 * Analytics event SUGGEST_OMNI_URL_SUGGEST carrying a visibility flag. With no suggest, position,
 * query or state, its JSON holds an empty SuggestParams_, an empty UserQuery and the visibility.
 */
package com.yandex.suggest.analitics;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class OmniUrlSuggestEvent extends BaseSuggestEvent {
    public final int visibility;

    public OmniUrlSuggestEvent(int visibility) {
        super("SUGGEST_OMNI_URL_SUGGEST", null, null, null, null);
        this.visibility = visibility;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject parent = super.toJson();
        // Only View.VISIBLE maps to "shown"; INVISIBLE and GONE both report "hidden".
        String visibleStr = (visibility == View.VISIBLE) ? "shown" : "hidden";
        parent.put("visibility", visibleStr);
        return parent;
    }
}
