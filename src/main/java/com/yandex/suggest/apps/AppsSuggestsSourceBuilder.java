/*
 * Builder that produces the applications suggest source for the composite suggest sources. Each
 * build call returns a new AppsSuggestsSource from the same stored context, search strategy and
 * provider, so the app list cached in the provider is shared across the built sources. The other
 * build parameters play no part in it.
 */
package com.yandex.suggest.apps;

import android.content.Context;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class AppsSuggestsSourceBuilder implements SuggestsSourceBuilder {

    public final Context context;
    public final AppSearchStrategy searchStrategy;
    public final AppsSuggestsProvider provider;

    public AppsSuggestsSourceBuilder(final Context context,
                                     final AppsSuggestsProvider provider,
                                     final AppSearchStrategy searchStrategy) {
        // Keeps the application context rather than the given one, so built sources don't hold on
        // to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.provider = provider;
        this.searchStrategy = searchStrategy;
    }

    @Override
    public final SuggestsSource build(final SuggestProvider suggestProvider,
                                             final String deviceId,
                                             final SuggestState suggestState,
                                             final RequestStatManager source,
                                             final FuturesManager futuresManager) {
        return new AppsSuggestsSource(context, searchStrategy, provider);
    }

}
