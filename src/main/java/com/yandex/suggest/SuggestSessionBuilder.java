/*
 * Declares the chained configuration for a suggest session. Each setter returns the builder so
 * calls can be chained, and build produces a SuggestSession from everything set so far.
 */
package com.yandex.suggest;

import com.yandex.suggest.mvp.SuggestState;

public interface SuggestSessionBuilder {

    SuggestSessionBuilder setLocation(double latitude, double longitude);

    SuggestSessionBuilder setMaxResults(int maxResults);

    SuggestSessionBuilder setText(String text);

    SuggestSessionBuilder setCacheEnabled(boolean z);

    SuggestSessionBuilder setClientId(String clientId);

    SuggestSessionBuilder setRegion(String region);

    SuggestSessionBuilder setUseHistory(boolean z);

    SuggestSessionBuilder setAllowLocal(boolean allowLocal);

    SuggestSessionBuilder setState(SuggestState state);

    SuggestSessionBuilder setLanguage(String language);

    SuggestSessionBuilder setSearchContext(SearchContext searchContext);

    /**
     * In the implementation shown, this argument becomes the session query, and any value given to
     * setText is forwarded separately.
     */
    SuggestSession build(String text);

    SuggestSessionBuilder setLimit(int limit);

    @Deprecated
    SuggestSessionBuilder setLegacyParam(String legacyParam);

    SuggestSessionBuilder setShowHistory(boolean showHistory);

    SuggestSessionBuilder setFilter(String filter);

    SuggestSessionBuilder setThreshold(int threshold);

    SuggestSessionBuilder setExtra(String extra);

}
