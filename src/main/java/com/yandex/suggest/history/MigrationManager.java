/*
 * Keeps each user's suggest history in step between local files and a remote history service:
 * appendSuggest and deleteSuggest change the cached in-memory bundle and the stored files, then
 * push pending changes through migrateUserBundle. getUserBundle caches one bundle for one identity
 * under lock and reloads it from the repository when the identity changes or the bundle stops
 * being actual. scheduleImport runs on a single-thread scheduler: it first pushes local changes,
 * then imports the server history and swaps it into the cache. The state value from stateProvider
 * decides who may sync, which ids go into requests and the sort strategy that updateState applies
 * to storage.
 */
package com.yandex.suggest.history;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import android.text.TextUtils;
import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.NoResponse;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.helpers.UserIdentityChecker;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.history.network.DeleteAllHistoryRequest;
import com.yandex.suggest.history.network.ExportHistoryChangesRequest;
import com.yandex.suggest.history.network.ExportHistoryResponse;
import com.yandex.suggest.history.network.ImportHistoryRequest;
import com.yandex.suggest.history.network.ImportHistoryResponse;
import com.yandex.suggest.history.repository.HistoryRepository;
import com.yandex.suggest.history.repository.HistoryRepositoryImpl;
import com.yandex.suggest.history.storage.FileHistoryStorage;
import com.yandex.suggest.history.storage.MigrationMetaStorage;
import com.yandex.suggest.utils.Log;

import debug.DebugFlags;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MigrationManager {
    public static final int DEFAULT_STATE = 0;

    @NonNull
    public final HistoryRepository repository;
    @NonNull
    public final MigrationMetaStorage metaStorage;
    @NonNull
    public Provider<Integer> stateProvider = () -> DEFAULT_STATE; // GUESS: the provider R8 kept as a shared lambda gives the default state
    /**
     * Starts at 1 while the default provider returns DEFAULT_STATE (0), so with that provider the
     * first updateState call switches to 0 and returns true.
     */
    public int state = 1;
    /**
     * Guards currentIdentity and currentBundle, and the strategy change in updateState, so a
     * reload and a re-sort never interleave.
     */
    public final Object lock = new Object();
    /**
     * Has one thread, so scheduled imports run one at a time in the order they were scheduled.
     */
    @NonNull
    public final ScheduledExecutorService scheduler;
    /**
     * One day, 86 400 seconds; importHistory asks for a full sync once this much time has passed
     * since the last import.
     */
    public static final long importIntervalSeconds = TimeUnit.DAYS.toSeconds(1);

    // synchronized by lock
    public UserIdentity currentIdentity;
    public UserHistoryBundle currentBundle;

    public MigrationManager(@NonNull HistoryRepository repository, @NonNull MigrationMetaStorage metaStorage) {
        this.scheduler = Executors.newScheduledThreadPool(1);
        this.repository = repository;
        this.metaStorage = metaStorage;
    }

    /**
     * Adds the raw value to the cached bundle and the trimmed, lower-cased value to the stored
     * file bundle, both at one timestamp, then migrates if the bundle reports pending work.
     */
    public final void appendSuggest(@NonNull final UserIdentity userIdentity, @NonNull String value,
                                    SuggestProviderInternal suggestProvider) throws StorageException, MigrationException {
        if (DebugFlags.isEnabled()) {
            Log.d("[SSDK:MigrationManager]", String.format("appendSuggest '%s'", value));
        }

        // Runs first so the bundle below is already sorted by the current strategy.
        updateState();

        final UserHistoryBundle userHistoryBundle = getUserBundle(userIdentity);

        // new entries must be newer than the latest one in history
        long time = TimeHelper.nowSeconds();
        // Keeps timestamps strictly increasing: with now = 1000 and latest stored time 1005, the
        // new query gets 1006; with latest 900 it gets 1000.
        if (!userHistoryBundle.history.isEmpty()) {
            time = Math.max(time, userHistoryBundle.history.getLatestTime() + 1L);
        }
        userHistoryBundle.add(value, time);

        // The stored copy keeps the normalized form, so "  Foo " is written to the file as "foo".
        final String normalized = value.trim().toLowerCase();
        final FileHistoryStorage storage = (FileHistoryStorage) ((HistoryRepositoryImpl) this.repository).historyStorage;
        // The stored bundle is read and written under the storage's global lock, so another
        // read-modify-write cannot lose this change.
        synchronized (FileHistoryStorage.LOCK) {
            final Pair pair = storage.readUserHistory(userIdentity);
            final UserHistoryBundle storedBundle = (UserHistoryBundle) pair.first;
            final UnixtimeSparseArray<String> storedHistory = storedBundle.history;
            final int sizeBefore = storedHistory.size();
            int index = storedHistory.indexOfKey(time);
            // Adds only when nothing is found at this time (-1) or a different value sits there,
            // so a repeat of the same call does not grow the file.
            if (index == -1 || !normalized.equals(storedHistory.valueAt(index))) {
                Log.d("[SSDK:FileMigrStorage]", "Modify bundle in add");
                storedBundle.add(normalized, time);
                index = storedHistory.indexOfKey(time);
            }
            // An unchanged size means nothing was added; a new entry that is not last means the
            // order changed, and only a full rewrite in the else branch keeps the file sorted.
            final int sizeAfter = storedHistory.size();
            // appended at the end: only append to files, otherwise rewrite the whole bundle
            if (sizeBefore < sizeAfter && index == sizeAfter - 1) {
                storage.appendQueryToFile((File) pair.second, normalized, time, "bundle");
                // A query at or before lastMigratedTime is also logged to queries_to_add, so it
                // still reaches the server on the next migration.
                if (time <= storedBundle.lastMigratedTime) {
                    storage.appendQueryToFile((File) pair.second, normalized, time, "queries_to_add");
                }
            } else {
                storage.writeUserHistory((File) pair.second, storedBundle);
            }
        }

        if (userHistoryBundle.isMigrationNeeded()) {
            migrateUserBundle(suggestProvider, userIdentity, userHistoryBundle);
        }
    }

    /**
     * In state 1 any identity other than the anonymous one qualifies; in every other state only an
     * identity with a non-empty OAuth token does.
     */
    @WorkerThread
    public final boolean canMigrate(@NonNull final UserIdentity user) {
        boolean canMigrate;
        switch (state) {
            case 1:
                canMigrate = UserIdentityComparator.INSTANCE.compare(UserIdentity.ANONYMOUS, user) != 0;
                break;

            default:
                canMigrate = !TextUtils.isEmpty(user.oauthToken);
                break;
        }
        return canMigrate;
    }

    /**
     * Returns the timestamp the bundle reports for the removed query, and passes that same
     * timestamp to the repository so the stored copy drops the matching entry.
     */
    public final long deleteSuggest(@NonNull final UserIdentity userIdentity,
                                    @NonNull String value, SuggestProviderInternal suggestProvider)
            throws StorageException, MigrationException {
        if (DebugFlags.isEnabled()) {
            Log.d("[SSDK:MigrationManager]", String.format("deleteSuggest '%s'", value));
        }

        updateState();
        final String normalized = value.trim().toLowerCase();
        final UserHistoryBundle userHistoryBundle = getUserBundle(userIdentity);
        long historyTimestamp = userHistoryBundle.remove(normalized, true);
        ((HistoryRepositoryImpl) this.repository).deleteSuggest(userIdentity, normalized, historyTimestamp, true);
        if (userHistoryBundle.isMigrationNeeded()) {
            migrateUserBundle(suggestProvider, userIdentity, userHistoryBundle);
        }
        return historyTimestamp;
    }

    /**
     * Returns the cached bundle, or reloads it from the repository when there is none, the
     * identity differs or the bundle is no longer actual.
     */
    @NonNull
    public final UserHistoryBundle getUserBundle(@NonNull UserIdentity userIdentity) throws StorageException {
        synchronized (lock) {
            boolean needRefresh = (currentBundle == null) || (currentIdentity == null) || (UserIdentityComparator.INSTANCE.compare(currentIdentity, userIdentity) != 0) || !currentBundle.isActual();
            if (needRefresh) {
                Log.d("[SSDK:MigrationManager]", "Need to actualize history from storage");
                // The replaced bundle loses its sync flag, so code still holding it does not count
                // it as in sync.
                if (currentBundle != null) {
                    currentBundle.setSyncFlag(false);
                }
                currentIdentity = userIdentity;
                currentBundle = ((HistoryRepositoryImpl) this.repository).pullAndGetHistory(userIdentity);
                if (DebugFlags.isEnabled()) {
                    Log.d("[SSDK:MigrationManager]", "Got new user bundle: " + this.currentBundle.toString());
                }
            }
            if (DebugFlags.isEnabled()) {
                Log.d("[SSDK:MigrationManager]", "Cached bundle: " + this.currentBundle.toString());
            }
            return currentBundle;
        }
    }

    /**
     * Pushes pending adds and deletes to the server until none remain, writes lastMigratedTime to
     * storage, then sends any pending delete-all; any request failure becomes a
     * MigrationException.
     */
    public final void migrateUserBundle(@NonNull SuggestProviderInternal suggestProvider,
                                        @NonNull UserIdentity userIdentity, @NonNull UserHistoryBundle userHistoryBundle)
            throws MigrationException, StorageException {
        if (DebugFlags.isEnabled()) {
            Log.d("[SSDK:MigrationManager]", "migrateUserBundleInternal " + userHistoryBundle);
        }
        if (!canMigrate(userIdentity)) {
            return;
        }
        // Also returns when another migration is running or nothing is pending, as the log text
        // says.
        if (!userHistoryBundle.isMigrationNeeded()) {
            Log.d("[SSDK:MigrationManager]", "migrateUserBundleInternal pending because other migration in process or nothing to migrate");
            return;
        }

        UnixtimeSparseArray<String> historyToMigrate = userHistoryBundle.getQueriesToAdd();
        UnixtimeSparseArray<String> historyToDelete = userHistoryBundle.getQueriesToDelete();

        if (!CollectionHelper.isEmptyArray(historyToMigrate) || !CollectionHelper.isEmptyArray(historyToDelete)) {
            // Queries are re-read after each round, so changes made while a request was in flight
            // go out in the next round instead of being lost.
            while (!CollectionHelper.isEmptyArray(historyToMigrate) || !CollectionHelper.isEmptyArray(historyToDelete)) {
                try {
                    final SuggestProviderInternal.Parameters ssdkParams = suggestProvider.getParameters();
                    final CommonSuggestRequestParameters commonParams = buildRequestParameters(userIdentity, ssdkParams);

                    final ExportHistoryChangesRequest.RequestBuilder builder = new ExportHistoryChangesRequest.RequestBuilder(commonParams, historyToMigrate, historyToDelete);
                    final RequestExecutor executor = ((HttpRequestExecutorFactory) ssdkParams.requestExecutorFactory).create();
                    final Request<ExportHistoryResponse> request = builder.build();
                    final ExportHistoryResponse response = (ExportHistoryResponse) ((HttpRequestExecutor) executor).execute(request);
                    // The server may answer with queries it deleted; those leave both the cached
                    // bundle and the repository, with timestamp 0 and flag false, unlike a user
                    // delete.
                    final Collection<String> deleted = response.deletedSuggests;
                    if (!CollectionHelper.isEmptyCollection(deleted)) {
                        for (String deletedSuggest : deleted) {
                            userHistoryBundle.remove(deletedSuggest, false);
                            ((HistoryRepositoryImpl) repository).deleteSuggest(userIdentity, deletedSuggest, 0L, false);
                        }
                    }
                    // Records the sent changes as migrated, so the getQueriesToAdd and
                    // getQueriesToDelete calls below return only newer changes.
                    userHistoryBundle.markMigrated();

                    historyToMigrate = userHistoryBundle.getQueriesToAdd();
                    historyToDelete = userHistoryBundle.getQueriesToDelete();
                } catch (Exception e) {
                    MigrationException migrationException = new MigrationException("Can't migrate history changes to server", e);
                    synchronized (userHistoryBundle.lock) {
                        userHistoryBundle.migrationStartTime = -1L;
                        userHistoryBundle.migrationCount = -1;
                        userHistoryBundle.migrationEndTime = -1L;
                    }
                    if (DebugFlags.isEnabled()) {
                        Log.d("[SSDK:UserHistBundle]", "bundleMigrationError " + userHistoryBundle);
                    }
                    throw migrationException;
                }
            }

            // Storage then keeps only the new lastMigratedTime and empty pending lists, matching
            // what the server now holds.
            final long lastMigratedTime = userHistoryBundle.lastMigratedTime;
            final FileHistoryStorage migrationStorage = (FileHistoryStorage) metaStorage;
            synchronized (FileHistoryStorage.LOCK) {
                final Pair pair = migrationStorage.readUserHistory(userIdentity);
                final UserHistoryBundle storedBundle = (UserHistoryBundle) pair.first;
                storedBundle.lastMigratedTime = lastMigratedTime;
                storedBundle.queriesToAdd.clear();
                storedBundle.queriesToDelete.clear();
                migrationStorage.writeUserHistory((File) pair.second, storedBundle);
            }
        }

        // A value of -1 means no delete-all is pending.
        final long deleteAllTime = userHistoryBundle.deleteAllTime;
        if (deleteAllTime != -1L) {
            try {
                final SuggestProviderInternal.Parameters ssdkParams = suggestProvider.getParameters();
                final CommonSuggestRequestParameters commonParams = buildRequestParameters(userIdentity, ssdkParams);

                final DeleteAllHistoryRequest.RequestBuilder builder = new DeleteAllHistoryRequest.RequestBuilder(commonParams, deleteAllTime);
                final RequestExecutor executor = ((HttpRequestExecutorFactory) ssdkParams.requestExecutorFactory).create();
                final Request<NoResponse> request = builder.build();
                ((HttpRequestExecutor) executor).execute(request);
                // Cleared only after the request succeeds; on failure the exception leaves it set,
                // so a later migration sends the request again.
                userHistoryBundle.deleteAllTime = -1L;
            } catch (Exception e) {
                throw new MigrationException("Can't delete all history on server", e);
            }
            // The stored copy is cleared as well, so a bundle reloaded from storage does not
            // repeat the delete-all.
            final FileHistoryStorage storage = (FileHistoryStorage) ((HistoryRepositoryImpl) repository).historyStorage;
            synchronized (FileHistoryStorage.LOCK) {
                final Pair pair = storage.readUserHistory(userIdentity);
                final UserHistoryBundle storedBundle = (UserHistoryBundle) pair.first;
                storedBundle.deleteAllTime = -1L;
                storage.writeUserHistory((File) pair.second, storedBundle);
            }
        }
    }

    /**
     * Runs 200 ms later on the scheduler thread; an exception from getUserBundle or
     * migrateUserBundle ends the run and stays in the returned future, which is not kept.
     */
    public final void scheduleImport(final SuggestProviderInternal suggestProvider, final UserIdentity userIdentity) {
        scheduler.schedule(new Callable<ImportHistoryResponse>() {
            @Override
            public ImportHistoryResponse call() throws Exception {
                UserHistoryBundle userHistoryBundle = getUserBundle(userIdentity);

                // Local changes go out before the import, so server data cannot overwrite queries
                // not yet sent.
                migrateUserBundle(suggestProvider, userIdentity, userHistoryBundle);

                // State 3 never imports, even when migration is allowed.
                if (state != 3 && canMigrate(userIdentity)) {
                    if (userHistoryBundle.needsImport() && !userHistoryBundle.isActual()) {
                        try {
                            ImportHistoryResponse response = importHistory(userIdentity, suggestProvider, userHistoryBundle);
                            if (response.statusCode == 200) {
                                UserHistoryBundle newHistoryBundle = response.bundle;
                                if (newHistoryBundle != null) {
                                    newHistoryBundle.setSyncFlag(true);
                                    newHistoryBundle.markMigrated();
                                    newHistoryBundle.readLogins.putAll(userHistoryBundle.readLogins);
                                    UserHistoryBundle actual = ((HistoryRepositoryImpl) repository).pullAndGetHistory(userIdentity);
                                    // Storage is read again after the network call, and the
                                    // imported bundle is saved only if storage still wants an
                                    // import, so a result saved meanwhile is not overwritten.
                                    if (actual.needsImport()) {
                                        ((HistoryRepositoryImpl) repository).saveHistory(userIdentity, newHistoryBundle);

                                        // The cache is swapped only when it still belongs to this
                                        // identity; a cache switched to another user stays as it
                                        // is.
                                        synchronized (lock) {
                                            if (null != currentBundle
                                                    && UserIdentityComparator.INSTANCE.compare(userIdentity, currentIdentity) == 0) {
                                                currentBundle.setSyncFlag(false);
                                                currentBundle = newHistoryBundle;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (InterruptedException | IncorrectResponseException | BadResponseCodeException | IOException e) {
                            Log.w();
                        } catch (StorageException e) {
                            Log.e();
                        }
                    }
                }

                return null;
            }
        }, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds and runs one import request, limited to the file storage's maximum history size.
     */
    public final ImportHistoryResponse importHistory(UserIdentity userIdentity, SuggestProviderInternal suggestProvider, UserHistoryBundle userHistoryBundle) throws IOException, IncorrectResponseException, BadResponseCodeException, InterruptedException {
        final SuggestProviderInternal.Parameters ssdkParams = suggestProvider.getParameters();
        final CommonSuggestRequestParameters commonParams = buildRequestParameters(userIdentity, ssdkParams);

        final ImportHistoryRequest.RequestBuilder builder = new ImportHistoryRequest.RequestBuilder(commonParams,
                ((FileHistoryStorage) ((HistoryRepositoryImpl) repository).historyStorage).maxHistorySize);
        // Asks for changes since the last import; after 86 400 seconds or more (for example 90
        // 000) the request becomes a full sync instead, while after 3 600 seconds it stays
        // incremental.
        builder.sinceTime = userHistoryBundle.lastImportTime;
        if (TimeHelper.nowSeconds() - userHistoryBundle.lastImportTime >= importIntervalSeconds) {
            builder.fullSync = true;
        }
        final RequestExecutor executor = ((HttpRequestExecutorFactory) ssdkParams.requestExecutorFactory).create();
        final Request<ImportHistoryResponse> request = builder.build();
        return (ImportHistoryResponse) ((HttpRequestExecutor) executor).execute(request);
    }

    /**
     * Throws IllegalArgumentException for an identity that is not defined; every call draws a
     * fresh request id from the generator.
     */
    @NonNull
    public final CommonSuggestRequestParameters buildRequestParameters(@NonNull final UserIdentity userIdentity, SuggestProviderInternal.Parameters ssdkParams) {
        if (!UserIdentityChecker.isDefined(userIdentity)) {
            throw new IllegalArgumentException("User ID is not defined");
        }
        final String uuid = ((RandomGenerator) ssdkParams.requestIdGenerator).generate();
        // This extra id goes into requests only in state 1, matching the rule canMigrate applies
        // in that state.
        final String exp = state == 1 ? userIdentity.yandexUid : null;
        return new CommonSuggestRequestParameters(ssdkParams, uuid, userIdentity.uid, exp, userIdentity.deviceId, userIdentity.oauthToken);
    }

    /**
     * Returns true only when the provider's state differs from the stored one; then storage and
     * the cached bundle take the new strategy.
     */
    public final boolean updateState() throws StorageException {
        int newState = stateProvider.get();
        boolean shouldResort = state != newState;
        if (shouldResort) {
            state = newState;
            synchronized (lock) {
                ((FileHistoryStorage) metaStorage).strategyVersion = newState;
                // The cached bundle, if any, is re-sorted with the new strategy and written back
                // through the file storage under the same lock that getUserBundle uses.
                if (currentBundle != null) {
                    currentBundle.updateStrategy(newState, false);
                    ((FileHistoryStorage) ((HistoryRepositoryImpl) repository).historyStorage).actualizeUserHistory(currentIdentity, currentBundle);
                }
            }
        }
        return shouldResort;
    }
}
