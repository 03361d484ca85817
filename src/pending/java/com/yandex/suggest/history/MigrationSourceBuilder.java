/*
 * Holds the suggest limits and a single MigrationManager, and on each call builds a
 * MigrationSource that wraps a newly built online source. Every source made by one builder shares
 * its MigrationManager, so their bundles and migration scheduling go through the same object; the
 * history storage is given only to that manager.
 */
package com.yandex.suggest.history;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.OnlineSuggestsSource;
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class MigrationSourceBuilder implements SuggestsSourceBuilder {
    private final OnlineSuggestsSourceBuilder onlineBuilder;
    private final MigrationManager migrationManager;

    private final int textLimit, emptyLimit;

    /**
     * Defaults: 10 local suggests when SuggestHelper.a holds for the query, 1 otherwise.
     */
    public MigrationSourceBuilder(HistoryMigrationStorage historyMigrationStorage,
                                  OnlineSuggestsSourceBuilder onlineSource) {
        this(historyMigrationStorage, onlineSource, 10, 1);
    }

    public MigrationSourceBuilder(HistoryMigrationStorage historyMigrationStorage,
                                  OnlineSuggestsSourceBuilder onlineSource,
                                  int textLimit, int emptyLimit) {
        // Each builder made this way gets its own MigrationManager over the storage.
        this(new MigrationManager(historyMigrationStorage), onlineSource, textLimit, emptyLimit);
    }

    private MigrationSourceBuilder(MigrationManager migrationManager,
                                   OnlineSuggestsSourceBuilder onlineSource,
                                   int textLimit, int emptyLimit) {
        this.migrationManager = migrationManager;
        // A null online builder is replaced by a default one.
        this.onlineBuilder = onlineSource == null ? new OnlineSuggestsSourceBuilder() : onlineSource;
        this.textLimit = textLimit;
        this.emptyLimit = emptyLimit;
    }

    @Override
    public SuggestsSource a(SuggestProvider provider, String userAgent, SuggestState suggestState,
                            RequestStatManager statManager, FuturesManager futuresManager) {
        // The cast requires onlineBuilder.a to return an OnlineSuggestsSource; a fresh online
        // source is built on every call.
        final OnlineSuggestsSource onlineSource = (OnlineSuggestsSource) onlineBuilder.a(provider, userAgent, suggestState,
                statManager, futuresManager);
        return new MigrationSource(textLimit, emptyLimit, provider, suggestState, onlineSource, migrationManager);
    }
}
