/*
 * Chains several decorators into one by running each hook over the list in order. decorateUri and
 * collectParams feed each decorator's output into the next, while resolveParam returns the first
 * non-null answer. decorate itself is inherited from the base class, so all combined hooks run
 * inside one template pass.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

import java.util.List;
import java.util.Map;

public class CompositeSuggestDecorator extends BaseSuggestDecorator {

    public final List<BaseSuggestDecorator> decorators;

    public CompositeSuggestDecorator(final List<BaseSuggestDecorator> decorators) {
        this.decorators = decorators;
    }

    @Override
    public final Uri decorateUri(final Uri uri, final Map<String, String> params) {
        Uri finalUri = uri;
        // Order matters, because each decorator sees the URI produced by the one before it; an
        // empty list returns the input unchanged.
        for (BaseSuggestDecorator decorator : decorators) {
            finalUri = decorator.decorateUri(finalUri, params);
        }
        return finalUri;
    }

    @Override
    public final <T extends FullSuggest> String resolveParam(final T suggest,
                                                                final Map<String, String> suggestParams) {
        // The first decorator in list order that returns a value wins, and the ones after it are
        // not asked.
        for (BaseSuggestDecorator decorator : decorators) {
            final String param = decorator.resolveParam(suggest, suggestParams);
            if (param != null) {
                return param;
            }
        }
        return null;
    }

    @Override
    public final Map<String, String> collectParams(final FullSuggest suggest,
                                                      final Map<String, String> initialParams,
                                                      final SuggestState dependencies) {
        // The base copy is made first, so the children start from a new map; each child copies
        // again in its own super call before adding entries.
        Map<String, String> params = super.collectParams(suggest, initialParams, dependencies);
        for (BaseSuggestDecorator decorator : decorators) {
            params = decorator.collectParams(suggest, params, dependencies);
        }
        return params;
    }
}
