/*
 * Turns the current user's stored query history into a single suggest group, newest first,
 * optionally filtered by prefix and capped by one of two limits. The bundle comes from
 * MigrationSource.getHistoryBundle, so the cast in querySuggests needs every concrete subclass to
 * be a MigrationSource.
 */
package com.yandex.suggest.history.source;

import android.util.LongSparseArray;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.composite.async.AsyncSuggestSource;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;

public abstract class BaseHistorySource extends AsyncSuggestSource {

    static final String MIGRATION_NAME = "MigrationSource";
    private static final String PERS_SUBTYPE = "Pers";
    private static final double MIGRATION_RELEVANCE = 1.0;

    public final int shortQueryLimit;
    public final int longQueryLimit;
    public final boolean localEnabled;

    public final SuggestFactoryImpl suggestFactory = new SuggestFactoryImpl(MIGRATION_NAME);

    public BaseHistorySource(int shortQueryLimit, int longQueryLimit, boolean localEnabled) {
        this.shortQueryLimit = shortQueryLimit;
        this.longQueryLimit = longQueryLimit;
        this.localEnabled = localEnabled;
    }

    @Override
    public final boolean isSuggestSupported(IntentSuggest intent) {
        // Only intents whose server source is a personal type are accepted.
        return SuggestHelper.isPersonalType(intent.serverSrc);
    }

    /**
     * @param query prefix to filter the history by; if null, the latest entries are returned.
     */
    public final SuggestsSourceResult querySuggests(String query) throws StorageException {
        final UserHistoryBundle bundle = ((MigrationSource) this).getHistoryBundle(false);
        final LongSparseArray<String> queryBundle = bundle.history;

        final SuggestsContainer.Builder containerBuilder = new SuggestsContainer.Builder(MIGRATION_NAME);

        // A null query keeps tmpQuery null, which matches every entry. A blank non-null query
        // becomes an empty prefix, which matches every non-null value.
        String tmpQuery = query == null ? null : query.trim().toLowerCase();

        final boolean isQueryBlank = SuggestHelper.isBlank(query);
        // Blank queries use shortQueryLimit and all others use longQueryLimit.
        final int maxSuggests = isQueryBlank ? shortQueryLimit : longQueryLimit;
        int suggestsRemains = maxSuggests;
        boolean success = false;
        SuggestsContainer.Group.GroupBuilder groupBuilder = null;

        // Iterates from the highest time key down, so the newest entries come first. For example,
        // with limit 2 and entries 10:cat, 20:car, 30:dog and 40:cab, the query "Ca" yields cab,
        // then car.
        for (int i = queryBundle.size() - 1; i >= 0 && suggestsRemains > 0; i--) {
            String value = queryBundle.valueAt(i);

            if (tmpQuery == null || (value != null && value.startsWith(tmpQuery))) {
                final TextSuggest textSuggest = suggestFactory.createSuggest(value,
                        PERS_SUBTYPE, MIGRATION_RELEVANCE, true, true);
                // The group is opened only on the first match, so no empty group is added; the
                // container is still built and returned when nothing matches.
                if (!success) {
                    groupBuilder = containerBuilder.startGroup();
                    success = true;
                }
                groupBuilder.addSuggest(textSuggest);
                suggestsRemains--;
            }
        }

        if (success) {
            groupBuilder.build();
        }

        return new SuggestsSourceResult(containerBuilder.build(), null);
    }
}
