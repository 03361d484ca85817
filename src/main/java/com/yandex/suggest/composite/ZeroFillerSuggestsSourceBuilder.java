/*
 * Makes a primary and a secondary source from two builders and combines them into a
 * ZeroFillerSuggestsSource. Both builders get identical arguments, and the primary is always built
 * first. The provider must be a SuggestProviderInternal, or build throws ClassCastException once
 * both sources exist.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

/**
 * Builds a {@link ZeroFillerSuggestsSource} from the sources of a primary and a secondary builder
 */
public class ZeroFillerSuggestsSourceBuilder implements IAsyncSuggestsSourceBuilder {
    /**
     * Its source is the first argument to ZeroFillerSuggestsSource.
     */
    public final SuggestsSourceBuilder primaryBuilder;
    /**
     * Its source is the second argument to ZeroFillerSuggestsSource.
     */
    public final SuggestsSourceBuilder secondaryBuilder;

    public ZeroFillerSuggestsSourceBuilder(SuggestsSourceBuilder primaryBuilder,
                                           SuggestsSourceBuilder secondaryBuilder) {
        this.primaryBuilder = primaryBuilder;
        this.secondaryBuilder = secondaryBuilder;
    }

    @Override
    public final ZeroFillerSuggestsSource build(SuggestProvider suggestProvider, String query,
                                               SuggestState suggestState,
                                               RequestStatManager requestStatManager,
                                               FuturesManager futuresManager) {
        // Built with the same query, state, stats manager and futures manager as the secondary, so
        // cancelling those futures reaches both sources.
        SuggestsSource primarySource = primaryBuilder.build(suggestProvider, query, suggestState,
                requestStatManager, futuresManager);
        SuggestsSource secondarySource = secondaryBuilder.build(suggestProvider, query,
                suggestState, requestStatManager, futuresManager);
        // The cast runs after both sources are built, so a wrong provider type fails only after
        // that work is done.
        SuggestProviderInternal spi = (SuggestProviderInternal) suggestProvider;
        SuggestProviderInternal.Parameters suggestParams = spi.getParameters();
        suggestParams.executorProvider.getRequestExecutorService();
        return new ZeroFillerSuggestsSource(primarySource, secondarySource);
    }
}
