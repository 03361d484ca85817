/*
 * Base for decorators that rewrite a suggest's URL and parameters. decorate is a fixed template:
 * collectParams gathers the parameters, decorateUri rewrites the URL using them, and resolveParam
 * may supply a new referer; subclasses override these hooks. A copy of the suggest is made only
 * when something changed, otherwise the same instance comes back. isServiceUrl is a helper for
 * subclasses that act only on certain hosts.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;
import android.util.Patterns;

import com.yandex.suggest.helpers.UrlHelper;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class BaseSuggestDecorator implements SuggestDecorator {

    /**
     * There is nothing to release, and because the method is final, subclasses cannot add their
     * own clearing.
     */
    @Override
    public final void clear() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends FullSuggest> T decorate(final T currentSuggest,
                                                 final SuggestState suggestState) {
        T finalSuggest = currentSuggest;
        final Map<String, String> suggestParams =
                collectParams(currentSuggest, currentSuggest.urlParams, suggestState);
        final Uri initUri = currentSuggest.url;
        final Uri decoratedUri = decorateUri(initUri, suggestParams);

        // A copy is made if any parameter was collected or the URI changed; an empty map together
        // with an equal URI returns the original instance.
        if (suggestParams.size() > 0 || !decoratedUri.equals(initUri)) {
            final String param = resolveParam(currentSuggest, suggestParams);
            // A non-null resolved parameter becomes the new referer, and null keeps the suggest's
            // existing referer.
            final String referer = param != null ? param : currentSuggest.referer;
            finalSuggest = (T) currentSuggest.copyWith(decoratedUri, referer, suggestParams);
        }

        return finalSuggest;
    }

    @Override
    public final <T extends FullSuggest> T decorateWithDefaultState(final T suggest) {
        new RuntimeException();
        Log.e();

        // Decorates against a newly constructed SuggestState, so hooks that read history or
        // session settings get whatever a fresh state holds.
        final SuggestState duumyState = new SuggestState();
        return decorate(suggest, duumyState);
    }

    /**
     * Receives the parameters already collected for the suggest; returning an equal Uri when
     * nothing needs changing lets decorate skip the copy, provided the parameter map is also
     * empty.
     */
    public abstract Uri decorateUri(final Uri uri, final Map<String, String> params);

    public Map<String, String> collectParams(final FullSuggest suggest,
                                                final Map<String, String> initialParams,
                                                final SuggestState dependencies) {
        // Falls back from the given params to suggest.urlParams, then to a new empty map. The
        // result is a copy, so a later put leaves the suggest's own map as it was.
        Map<String, String> params = initialParams;
        if (params == null) {
            params = suggest.urlParams;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        return new HashMap<>(params);
    }

    /**
     * The default returns null, which keeps the suggest's referer; overriding implementations
     * return a referer to apply.
     */
    @Deprecated
    public <T extends FullSuggest> String resolveParam(final T suggest,
                                                          final Map<String, String> suggestParams) {
        return null;
    }

    /**
     * True only when the URL matches Patterns.WEB_URL and its host, with the last dot-separated
     * label removed, equals one of two fixed names or ends with one of them preceded by a dot.
     */
    public final boolean isServiceUrl(final FullSuggest fullSuggest) {
        final Uri url = fullSuggest.url;
        Pattern pattern = UrlHelper.PATTERN;
        boolean matches = false;
        if (url != null) {
            final String urlString = url.toString();
            if (urlString != null && Patterns.WEB_URL.matcher(urlString).matches()) {
                final String host = url.getHost();
                if (host != null) {
                    // host without its top-level domain
                    final String domain = host.substring(0, host.lastIndexOf('.')).toLowerCase();
                    if ("yandex".equals(domain) || "ya".equals(domain)
                            || domain.endsWith(".yandex") || domain.endsWith(".ya")) {
                        matches = true;
                    }
                }
            }
        }
        return matches;
    }

}
