package com.yandex.suggest.mvp.omniurl;

import androidx.annotation.Nullable;

import com.yandex.suggest.analitics.SuggestEventReporter;

/**
 * The presenter's omni URL line: the provider it reads the address from and the reporter its
 * events go to.
 */
public class OmniUrlSuggestController {

    @Nullable
    public final OmniUrlProvider provider;
    public final SuggestEventReporter analytics;

    public OmniUrlSuggestController(@Nullable OmniUrlProvider provider, SuggestEventReporter analytics) {
        this.provider = provider;
        this.analytics = analytics;
    }
}
