/*
 * Turns off personal suggest history for service URLs when the state says history is not being
 * written. collectParams records the pers_suggest=0 flag in the parameters, and decorateUri then
 * appends that flag to the URL.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

import java.util.Map;

public class NoSaveHistorySuggestDecorator extends BaseSuggestDecorator {

    @Override
    public final Uri decorateUri(final Uri uri, final Map<String, String> params) {
        // Adds pers_suggest=0 when the params ask for it and the uri doesn't have it yet
        if ("0".equals(params.get("pers_suggest"))
                && !"0".equals(uri.getQueryParameter("pers_suggest"))) {
            return uri.buildUpon()
                    .appendQueryParameter("pers_suggest", "0")
                    .build();
        }
        return uri;
    }

    @Override
    public final Map<String, String> collectParams(final FullSuggest suggest,
                                                final Map<String, String> initialParams,
                                                final SuggestState dependencies) {
        final Map<String, String> params = super.collectParams(suggest, initialParams, dependencies);

        // Non-service URLs keep their parameters as they are, so no flag is added and decorateUri
        // leaves their URI alone.
        if (!isServiceUrl(suggest)) {
            return params;
        }

        // The flag needs writeHistory to be off and a non-null context key; a suggest without a
        // context key gets no flag.
        if (!dependencies.writeHistory) {
            final String contextKey = suggest.getContextKey();
            if (contextKey != null) {
                params.put("pers_suggest", "0");
            }
        }

        return params;
    }
}
