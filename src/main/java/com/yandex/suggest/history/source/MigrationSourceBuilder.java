/*
 * Assembles a MigrationSource. It creates a MigrationManager from the repository and meta storage
 * unless one was set, falls back to an online source builder, adapts that builder to the async
 * interface when needed, and builds the online source with the same provider, session and state.
 * The executor comes from the provider's parameters, so the provider must be a
 * SuggestProviderInternal.
 */
package com.yandex.suggest.history.source;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.composite.async.AsyncSourceBuilderWrapper;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.history.MigrationManager;
import com.yandex.suggest.history.storage.MigrationMetaStorage;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class MigrationSourceBuilder extends BaseHistorySourceBuilder<MigrationSourceBuilder> {

    public SuggestsSourceBuilder sourceBuilder;
    public MigrationManager migrationManager;
    public MigrationMetaStorage metaStorage;

    @Override
    public final IAsyncSuggestsSource build(SuggestProvider suggestProvider, String sessionId, SuggestState suggestState,
                                            RequestStatManager requestStatManager, FuturesManager futuresManager) {

        // A preset migrationManager makes historyRepository and metaStorage optional; otherwise
        // both are required, and a missing one throws IllegalArgumentException.
        if (migrationManager == null) {
            if (historyRepository == null) {
                throw new IllegalArgumentException("HistoryRepository must be NonNull!");
            }

            if (metaStorage == null) {
                throw new IllegalArgumentException("MigrationMetaStorage must be NonNull!");
            }

            migrationManager = new MigrationManager(historyRepository, metaStorage);
        }

        if (sourceBuilder == null) {
            // default value for online source.
            sourceBuilder = new OnlineSuggestsSourceBuilder();
        }

        final SuggestsSourceBuilder sourceBuilder = this.sourceBuilder;
        if (sourceBuilder == null) {
            throw new IllegalStateException("SuggestsSourceBuilder is not ready");
        }

        final IAsyncSuggestsSourceBuilder asyncSourceBuilder;
        // A builder that is not async is wrapped, so the online source is always built through the
        // async interface.
        if (sourceBuilder instanceof IAsyncSuggestsSourceBuilder) {
            asyncSourceBuilder = (IAsyncSuggestsSourceBuilder) sourceBuilder;
        } else {
            asyncSourceBuilder = new AsyncSourceBuilderWrapper(sourceBuilder);
        }

        return new MigrationSource(
            maxSuggests, minSuggests,
            suggestProvider,
            suggestState,
            asyncSourceBuilder.build(suggestProvider, sessionId, suggestState,
                    requestStatManager, futuresManager),
            migrationManager,
            ((SuggestProviderInternal) suggestProvider).getParameters().executorProvider.getExecutor()
        );
    }
}
