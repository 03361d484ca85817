/*
 * Suggest source that answers from the local query history and forwards history edits to
 * MigrationManager. For a blank query with local history enabled, it returns only local entries
 * and may schedule a history import. Other queries go to the online source through resultMapper,
 * which appends the latest local entries to the online result. The user's bundle is cached in a
 * volatile field and reloaded under lock, the same monitor that serialises add and delete calls
 * into MigrationManager.
 */
package com.yandex.suggest.history.source;

import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.composite.ResultMapperSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.history.MigrationManager;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

public class MigrationSource extends BaseHistorySource {

    private static final String TAG = "[SSDK:MigrationSource]";
    private static final String SOURCE_STAGE_ADD = "ADD";
    private static final String SOURCE_STAGE_GET = "GET";
    private static final String SOURCE_STAGE_DELETE = "DELETE";

    public final MigrationManager migrationManager;
    public final SuggestProviderInternal suggestProvider;
    public final UserIdentity userIdentity;
    public final boolean syncEnabled;

    public final ResultMapperSuggestsSource resultMapper;

    /**
     * Read without the lock on the fast path and written only while holding lock.
     */
    public volatile UserHistoryBundle cachedBundle;

    public final Object lock = new Object();

    public MigrationSource(int shortQueryLimit,
                           int longQueryLimit,
                           SuggestProvider suggestProvider,
                           SuggestState state,
                           IAsyncSuggestsSource onlineSource,
                           MigrationManager migrationManager,
                           ExecutorService executorService) {
        super(shortQueryLimit, longQueryLimit, state.localHistoryEnabled);

        this.userIdentity = state.userIdentity;
        this.syncEnabled = state.historySyncEnabled;

        this.migrationManager = migrationManager;
        this.suggestProvider = (SuggestProviderInternal) suggestProvider;

        // Runs on each online result. With local history on, the newest local entries (null query,
        // so no prefix filter) are merged in up to shortQueryLimit. A storage failure keeps the
        // online suggestions and records the error.
        this.resultMapper = new ResultMapperSuggestsSource(onlineSource, this, result -> {
            if (localEnabled) {
                try {
                    final SuggestsSourceResult localResult = querySuggests(null);
                    return result.mergeWithMigration(localResult, shortQueryLimit);
                } catch (StorageException e) {
                    result = result.addException(new SuggestsSourceException(MIGRATION_NAME, SOURCE_STAGE_GET, e));
                }
            }
            return result;
        });
        new InterruptExecutor(executorService);
    }

    @Override
    public final void add(IntentSuggest intent) throws SuggestsSourceException {
        try {
            synchronized (lock) {
                migrationManager.appendSuggest(userIdentity, intent.getContextKey(), suggestProvider);
            }
        } catch (final Exception ex) {
            // Any failure, not only a storage error, is wrapped with the ADD stage.
            throw new SuggestsSourceException(MIGRATION_NAME, SOURCE_STAGE_ADD, ex);
        }
    }

    @Override
    public final SuggestsSourceResult search(String query, int deadline) throws SuggestsSourceException, InterruptedException {
        // Blank queries with local history on never reach the online source.
        if (localEnabled && SuggestHelper.isBlank(query)) {
            SuggestsSourceResult localResult;
            try {
                localResult = querySuggests(query);
            } catch (StorageException e) {
                Log.e();
                // On a read failure, an empty container carrying the error is returned, so the
                // caller still gets a result.
                localResult = new SuggestsSourceResult(
                        // create empty group
                        new SuggestsContainer.Builder(MIGRATION_NAME).build(),
                        Collections.singletonList(new SuggestsSourceException(MIGRATION_NAME, SOURCE_STAGE_GET, e))
                );
            }

            if (syncEnabled) {
                final UserIdentity currentUI = userIdentity;
                try {
                    // The value from updateState is passed as the force flag and also forces an
                    // import. Without it, an import is scheduled only when the bundle is
                    // unsynchronized or invalid.
                    final boolean force = migrationManager.updateState();
                    final UserHistoryBundle bundle = getHistoryBundle(force);

                    if (force || !bundle.isSynchronized() || !bundle.isValid()) {
                        Log.d(TAG, "History synchronization started!");
                        migrationManager.scheduleImport(suggestProvider, currentUI);
                    }
                } catch (StorageException e) {
                    Log.e();
                }
            }

            return localResult;
        }
        return resultMapper.search(query, deadline);
    }

    @Override
    public final void deleteSuggest(IntentSuggest intent) throws SuggestsSourceException {
        try {
            synchronized (lock) {
                // Deletion is keyed by the intent's text and runs under the same lock as add and
                // bundle loading.
                migrationManager.deleteSuggest(userIdentity, intent.text, suggestProvider);
            }
        } catch (Exception ex) {
            throw new SuggestsSourceException(MIGRATION_NAME, SOURCE_STAGE_DELETE, ex);
        }
    }

    @Override
    public final void reset() {
        resultMapper.reset();
    }

    /**
     * get locally saved history for current user
     * @param forceUpdate if true the cached value is rechecked under the lock
     */
    public final UserHistoryBundle getHistoryBundle(boolean forceUpdate) throws StorageException {
        // The fast path returns the cached bundle without locking when it is valid and no force is
        // asked. The check is repeated under the lock so that only one thread reloads. A valid
        // cached bundle is kept even when forceUpdate is true.
        UserHistoryBundle result = cachedBundle;
        if (!forceUpdate && result != null && result.isValid()) {
            return result;
        }
        synchronized (lock) {
            if (cachedBundle == null || !cachedBundle.isValid()) {
                cachedBundle = migrationManager.getUserBundle(userIdentity);
            }
        }
        return cachedBundle;
    }

    @Override
    public final String getName() {
        return MIGRATION_NAME;
    }
}
