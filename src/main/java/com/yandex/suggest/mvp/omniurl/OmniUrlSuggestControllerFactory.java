package com.yandex.suggest.mvp.omniurl;

import androidx.annotation.Nullable;

import com.yandex.suggest.analitics.SuggestEventReporter;

/**
 * Makes the presenter's omni URL controller for the provider the view was given (null for none).
 */
public class OmniUrlSuggestControllerFactory {

    @Nullable
    public final OmniUrlProvider provider;

    public OmniUrlSuggestControllerFactory(@Nullable OmniUrlProvider provider) {
        this.provider = provider;
    }

    public OmniUrlSuggestController create(SuggestEventReporter analytics) {
        return new OmniUrlSuggestController(provider, analytics);
    }
}
