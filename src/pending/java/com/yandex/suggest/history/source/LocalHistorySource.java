/*
 * Serves suggestions from the user's stored query history, keeping an in-memory bundle loaded
 * lazily from a repository. Reads, adds and deletes share one lock, so a bundle change and its
 * matching repository write happen together. The bundle is reloaded whenever it is missing or no
 * longer valid. Storage failures are wrapped in SuggestsSourceException, tagged with this source's
 * type and the operation name.
 */
package com.yandex.suggest.history.source;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.composite.IllegalSuggestException;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.history.repository.HistoryRepository;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

public class LocalHistorySource extends BaseHistorySource {

    private final HistoryRepository repository;
    /**
     * Volatile so that the unlocked first check in getHistoryBundle sees a bundle stored by
     * another thread.
     */
    private volatile UserHistoryBundle historyBundle;
    private final Object lock = new Object();
    private final UserIdentity userIdentity;

    /**
     * The limit, ttl and enabled flag go to the base class. The user identity selects whose
     * history is read and written.
     */
    protected LocalHistorySource(HistoryRepository repository, SuggestState suggestState, int limit, int ttl) {
        super(limit, ttl, suggestState.localHistoryEnabled);
        userIdentity = suggestState.userIdentity;
        this.repository = repository;
    }

    @Override
    public SuggestsSourceResult getSuggests(String filter, int timeout) throws SuggestsSourceException, InterruptedException {
        try {
            // When shouldHandle declines the filter, an empty result of this type is returned
            // without touching storage.
            if (shouldHandle(filter)) {
                synchronized (lock) {
                    // Zero queries use zeroQueryLimit and other filters use queryLimit. Java
                    // monitors are reentrant, so getHistoryBundle can take the same lock inside
                    // this block.
                    return buildResult(filter, null, SuggestHelper.isZeroQuery(filter) ? zeroQueryLimit : queryLimit);
                }
            } else {
                return SuggestsSourceResult.createEmpty(getType());
            }

        } catch (StorageException e) {
            Log.error("[SSDK:LocalHistorySource]", "Error ", e);
            throw new SuggestsSourceException(getType(), "GET", e);
        }
    }

    @Override
    public void deleteSuggest(IntentSuggest intentSuggest) throws SuggestsSourceException, IllegalSuggestException {
        try {
            synchronized (lock) {
                // The TTL returned by removing the query from the bundle is passed on to the
                // repository delete, so memory and storage agree.
                final long suggestTTL = getHistoryBundle().removeQuery(intentSuggest.getText(), false);
                this.repository.deleteQuery(userIdentity, intentSuggest.getText(), suggestTTL, false);
            }
        } catch (Exception e) {
            // Any exception, runtime ones included, becomes a SuggestsSourceException for DELETE.
            throw new SuggestsSourceException(getType(), "DELETE", e);
        }
    }

    @Override
    protected UserHistoryBundle getHistoryBundle() throws StorageException {
        // The first check runs without the lock. The second check, under the lock, stops two
        // callers from both reloading.
        if (historyBundle == null || !historyBundle.isValid()) {
            // Double-checked load: only one caller under lock reloads a missing or invalid bundle.
            synchronized (lock) {
                if (historyBundle == null || !historyBundle.isValid()) {
                    historyBundle = repository.loadHistory(userIdentity);
                }
            }
        }
        return historyBundle;
    }

    @Override
    public void addSuggest(IntentSuggest suggest) throws SuggestsSourceException, IllegalSuggestException {
        try {
            synchronized (lock) {
                // Adding to the bundle yields the new TTL, which the repository stores with the
                // query.
                final long newTTL = getHistoryBundle().addQuery(suggest.getText());
                this.repository.addQuery(userIdentity, suggest.getText(), newTTL);
            }
        } catch (Exception e) {
            // Any exception, runtime ones included, becomes a SuggestsSourceException for ADD.
            throw new SuggestsSourceException(getType(), "ADD", e);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getType() {
        return "LOCALHISTORY";
    }

}
