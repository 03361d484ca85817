/*
 * Serves suggestions for one user either from the local history bundle or from an online source,
 * and keeps online results consistent with pending local deletions. When SuggestHelper.a(query)
 * holds, history is shown and the bundle is not fully migrated, it schedules a migration and
 * answers from local history. Otherwise it queries the online source and removes personal suggests
 * whose text is still queued for deletion; an online failure falls back to local history. Add and
 * delete intents are forwarded to the MigrationManager, and every request path synchronizes on the
 * shared SuggestState.
 */
package com.yandex.suggest.history;

import com.yandex.suggest.SuggestFactory;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.composite.AbstractSuggestsSource;
import com.yandex.suggest.composite.IllegalSuggestException;
import com.yandex.suggest.composite.OnlineSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.helpers.SuggestHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class MigrationSource extends AbstractSuggestsSource {
    /**
     * Shared by all instances; builds the local history suggests.
     */
    private static final SuggestFactory factory = new SuggestFactoryImpl("MigrationSource");

    private final SuggestProviderInternal providerInternal;
    private final MigrationManager migrationManager;
    private final OnlineSuggestsSource onlineSource;

    /**
     * Every request and intent path synchronizes on this object.
     */
    private final SuggestState state;
    /**
     * Fetched once by getHistoryBundle, for the identity from state.c() at that time, and reused
     * afterwards.
     */
    private UserHistoryBundle bundle;
    /**
     * Maximum number of local suggests, chosen by whether SuggestHelper.a holds for the query.
     */
    private final int textLimit, emptyLimit;
    private final Object bundleLock;

    public MigrationSource(int textLimit, int emptyLimit,
                           SuggestProvider suggestProvider,
                           SuggestState state,
                           OnlineSuggestsSource onlineSource,
                           MigrationManager migrationManager) {
        this.textLimit = textLimit;
        this.emptyLimit = emptyLimit;
        this.migrationManager = migrationManager;
        this.providerInternal = (SuggestProviderInternal) suggestProvider;
        this.state = state;
        this.bundleLock = new Object();
        this.onlineSource = onlineSource;
    }

    @Override
    public String a() {
        return "MigrationSource";
    }

    @Override
    public SuggestsSourceResult a(String query, int i) throws SuggestsSourceException, InterruptedException {
        try {
            synchronized (state) {
                final boolean showHistory = state.p();
                final UserIdentity userIdentity = state.c();

                // The identity's bundle decides whether history still needs syncing.
                boolean needMigration = !migrationManager.a(userIdentity).isFullyMigrated();
                if (SuggestHelper.a(query) && showHistory && needMigration) {
                    // empty query and migration needed, so schedule it with a small delay
                    migrationManager.a.schedule(new Runnable() {
                        @Override
                        public void run() {
                            migrationManager.b(providerInternal, userIdentity);
                        }
                    }, 200L, TimeUnit.MILLISECONDS);
                    return createLocalResult(query, showHistory, null);
                } else {
                    try {
                        final SuggestsSourceResult onlineResult = onlineSource.a(query, i);
                        UserHistoryBundle bundle = getHistoryBundle();
                        UnixtimeSparseArray<String> queriesToDelete = bundle.getQueriesToDelete();
                        // When helpers.b.a holds for the deletion queue, the online result is
                        // returned unfiltered.
                        if (com.yandex.suggest.helpers.b.a(queriesToDelete)) {
                            return onlineResult;
                        }
                        // Texts of all queued deletions, used to hide suggests that the server may
                        // still return.
                        Set<String> deletedQueries = new HashSet<>(queriesToDelete.size());
                        for (int j = 0; j < queriesToDelete.size(); j++) {
                            deletedQueries.add(queriesToDelete.valueAt(j));
                        }
                        SuggestsContainer sc = onlineResult.a();
                        Set<SuggestResponse.BaseSuggest> badSuggests = null;
                        for (SuggestResponse.BaseSuggest ps : sc.b()) {
                            // Only suggests whose f() equals Pers, the same marker
                            // createLocalResult uses, are dropped, and only when their c() is
                            // queued for deletion.
                            if ("Pers".equalsIgnoreCase(ps.f())) {
                                if (deletedQueries.contains(ps.c())) {
                                    if (badSuggests == null) {
                                        badSuggests = new HashSet<>();
                                    }
                                    badSuggests.add(ps);
                                }
                            }
                        }
                        if (badSuggests != null) {
                            // Rebuilds the container group by group, copying each group's
                            // attributes and skipping dropped suggests. A group left with no
                            // suggests is not created, because its builder is made on the first
                            // kept suggest.
                            SuggestsContainer.Builder builder = new SuggestsContainer.Builder(a());
                            for (int j = 0; j < sc.e(); j++) {
                                final SuggestsContainer.Group group = sc.c(j);
                                SuggestsContainer.Group.GroupBuilder gb = null;
                                for (SuggestResponse.BaseSuggest baseSuggest : sc.b(j)) {
                                    if (!badSuggests.contains(baseSuggest)) {
                                        if (gb == null) {
                                            gb = builder.a().a(group.a())
                                                    .b(group.b()).a(group.e())
                                                    .a(group.c());
                                        }
                                        gb.a(baseSuggest);
                                    }
                                }
                                if (gb != null) {
                                    gb.a();
                                }
                            }
                            // Keeps the online result's b() list.
                            return new SuggestsSourceResult(builder.b(), onlineResult.b());
                        }
                        return onlineResult;
                    } catch (SuggestsSourceException e) {
                        Log.a("[SSDK:MigrationSource]", "Online source error", e);
                        return createLocalResult(query, showHistory, e);
                    }
                }
            }
        } catch (StorageException e) {
            Log.b("[SSDK:MigrationSource]", "Error ", e);
            throw new SuggestsSourceException(a(), e, "GET");
        }
    }

    /**
     * Builds a single group from local history, walking from the last index down until limit
     * suggests are taken; each gets weight 1 and the Pers marker. When SuggestHelper.a(s) is
     * false, only entries starting with SuggestHelper.b(s) are kept. The entry at the last index,
     * if kept, also becomes the full suggest. With showHistory false the group is empty.
     */
    protected SuggestsSourceResult createLocalResult(String s, boolean showHistory, SuggestsSourceException e) throws StorageException {
        final UnixtimeSparseArray<String> queries = getHistoryBundle().getHistory();

        final boolean textRequest = SuggestHelper.a(s);
        final SuggestsContainer.Group.GroupBuilder gb = new SuggestsContainer.Builder(a()).a();

        List<SuggestResponse.FullSuggest> fullSuggests = null;
        if (showHistory) {
            // Example: with textLimit 10, 15 entries and SuggestHelper.a(s) true, indexes 14 down
            // to 5 are taken.
            int limit = textRequest ? textLimit : emptyLimit;
            String lowerCasePrevS = s == null ? null : SuggestHelper.b(s);
            final int lastElementIndex = queries.size() - 1;
            for (int i = queries.size() - 1; i >= 0 && limit > 0; i--) {
                String query = queries.valueAt(i);
                if (!textRequest && query != null && !query.startsWith(lowerCasePrevS)) {
                    query = null;
                }
                if (query != null) {
                    final SuggestResponse.TextSuggest textSuggest = factory.a(query, "Pers", 1d, true, true);
                    gb.a(textSuggest);
                    --limit;
                    if (i == lastElementIndex) {
                        fullSuggests = Arrays.asList(textSuggest);
                    }
                }
            }
        }

        return new SuggestsSourceResult(
                gb.a().a(fullSuggests).b(),
                e == null ? null : Collections.singletonList((Exception) e)
        );
    }

    @Override
    public void a(SuggestResponse.IntentSuggest suggest) throws SuggestsSourceException, IllegalSuggestException {
        try {
            synchronized (state) {
                migrationManager.a(state.c(), suggest.c(), providerInternal);
            }
        } catch (Exception e) {
            throw new SuggestsSourceException(a(), e, "DELETE");
        }
    }

    @Override
    public void b(SuggestResponse.IntentSuggest suggest) throws SuggestsSourceException, IllegalSuggestException {
        try {
            synchronized (state) {
                migrationManager.b(state.c(), suggest.c(), providerInternal);
            }
        } catch (Exception e) {
            throw new SuggestsSourceException(a(), e, "ADD");
        }
    }

    /**
     * Double-checked so that concurrent first calls load the bundle once; later calls skip the
     * lock.
     */
    private UserHistoryBundle getHistoryBundle() throws StorageException {
        if (bundle == null) {
            synchronized (bundleLock) {
                if (bundle == null) {
                    bundle = migrationManager.a(state.c());
                }
            }
        }
        return bundle;
    }
}
