/*
 * Carries a referer for suggest URLs. collectParams picks a referer and stores it under the
 * referer key; decorateUri writes it into http or https URLs through the RefererProvider;
 * resolveParam hands it back so the decorated suggest's referer field matches. The key comes from
 * the provider when it is parametrized and is a fixed default otherwise.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.suggest.helpers.ParametrizedRefererProvider;
import com.yandex.suggest.helpers.RefererProvider;
import com.yandex.suggest.helpers.UrlHelper;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

import java.util.Map;
import java.util.regex.Pattern;

public class RefererSuggestDecorator extends BaseSuggestDecorator {

    public final RefererProvider refererProvider;
    public final String refererParam;

    public RefererSuggestDecorator(final RefererProvider refererProvider) {
        this.refererProvider = refererProvider;
        this.refererParam = (refererProvider instanceof ParametrizedRefererProvider) ?
                ((ParametrizedRefererProvider) refererProvider).getRefererParam() : "utm_referrer";
    }

    @Override
    public final Uri decorateUri(final Uri uri, final Map<String, String> params) {
        Uri finalUri = uri;
        // Nothing changes without a provider or without a referer among the parameters.
        if (refererProvider != null && params.size() != 0 && getReferer(params) != null) {
            Pattern pattern = UrlHelper.PATTERN;
            final String scheme = uri.getScheme();
            // Referer should be applied only to http(s) urls
            if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                final String referer = getReferer(params);
                final String currentReferer = refererProvider.extractReferer(finalUri);
                // Application is skipped when the URL already carries the same referer, so
                // decorating again returns an equal Uri.
                if (referer != null && !TextUtils.equals(referer, currentReferer)) {
                    finalUri = refererProvider.applyReferer(uri, params, referer);
                }
            }
        }
        return finalUri;
    }

    @Override
    public final Map<String, String> collectParams(final FullSuggest suggest,
                                                final Map<String, String> initialParams,
                                                final SuggestState dependencies) {
        final Map<String, String> params = super.collectParams(suggest, initialParams, dependencies);

        // Suggests whose server source is Default get no referer parameter.
        if ("Default".equals(suggest.serverSrc)) {
            return params;
        }

        if (refererProvider == null) {
            return params;
        }

        // The first non-null referer found is stored, in this order: the referer already in the
        // URL, the suggest's referer field, the referer key in its urlParams, then the provider's
        // default.
        String referer = refererProvider.extractReferer(suggest.url);

        if (referer != null) {
            params.put(refererParam, referer);
            return params;
        }

        referer = suggest.referer;
        if (referer != null) {
            params.put(refererParam, referer);
            return params;
        }

        if (suggest.urlParams != null) {
            referer = getReferer(suggest.urlParams);
            if (referer != null) {
                params.put(refererParam, referer);
                return params;
            }
        }

        // If the default is null, a null value is stored; getReferer then returns null, so
        // decorateUri and resolveParam behave as if no referer were set.
        referer = refererProvider.getDefaultReferer();
        params.put(refererParam, referer);

        return params;
    }

    @Override
    public final <T extends FullSuggest> String resolveParam(final T suggest,
                                                          final Map<String, String> suggestParams) {
        return getReferer(suggestParams);
    }

    /**
     * A null-tolerant lookup of the referer key, shared by decorateUri and resolveParam.
     */
    public final String getReferer(final Map<String, String> params) {
        return params != null ? params.get(refererParam) : null;
    }
}
