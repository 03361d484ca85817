/*
 * Adds the current session id as suggest_reqid to fact-like suggests that point at service URLs.
 * collectParams decides whether the suggest qualifies and records the id, and decorateUri then
 * replaces any suggest_reqid already in the query with that id.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.mvp.SuggestState;

import java.util.Map;

public class SessionIdSuggestDecorator extends BaseSuggestDecorator {

    @Override
    public final Uri decorateUri(final Uri uri, final Map<String, String> params) {
        final String sessionId = params.get("suggest_reqid");
        if (sessionId != null
                && !sessionId.equals(uri.getQueryParameter("suggest_reqid"))) {
            final String query = uri.getEncodedQuery();
            return uri.buildUpon()
                    .encodedQuery(query == null ? null
                            : query.replaceAll("(^|&)suggest_reqid(=[^&]*)?(?=&|$)", "").replaceFirst("^&", ""))
                    .appendQueryParameter("suggest_reqid", sessionId)
                    .build();
        }
        return uri;
    }

    @Override
    public final Map<String, String> collectParams(final FullSuggest suggest,
                                                final Map<String, String> initialParams,
                                                final SuggestState dependencies) {
        final Map<String, String> params = super.collectParams(suggest, initialParams, dependencies);
        final int suggestType = suggest.getType();
        // A suggest qualifies if it has type 3 or 8, is a TextSuggest, or passes
        // SuggestHelper.isFact; any one of these is enough.
        final boolean isFact = suggestType == 3
                || suggestType == 8
                || suggest instanceof TextSuggest
                || SuggestHelper.isFact(suggest);

        if (!isFact) {
            return params;
        }

        if (!isServiceUrl(suggest)) {
            return params;
        }

        final String sessionId = dependencies.sessionId;
        if (sessionId == null) {
            return params;
        }

        // An id already in the parameters is kept, so a value set by an earlier decorator is not
        // overwritten.
        if (!params.containsKey("suggest_reqid")) {
            params.put("suggest_reqid", sessionId);
        }

        return params;
    }
}
