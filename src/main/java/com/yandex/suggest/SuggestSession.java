package com.yandex.suggest;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;

import java.io.IOException;

import unnamed.SuggestItem;

/**
 * Every call runs synchronously and may block on network I/O. Interruption surfaces as
 * InterruptedException. The session's request parameters are fixed when it is built.
 */
public interface SuggestSession {

    /**
     * Fetch suggests for the given text.
     *
     * @param text      query text
     * @param requestId identifier of the request
     * @throws InterruptedException if current thread was interrupted.
     */
    SuggestResponse getSuggests(String text, int requestId) throws InterruptedException, IncorrectResponseException, BadResponseCodeException, IOException;

    /**
     * Add suggest to history
     *
     * @param suggest suggest to add
     */
    void addToHistory(SuggestItem suggest) throws IncorrectResponseException, BadResponseCodeException, IOException, InterruptedException;

    /**
     * Delete suggest from history.
     *
     * @param suggest suggest to delete
     */
    void deleteFromHistory(SuggestItem suggest) throws IncorrectResponseException, BadResponseCodeException, IOException, InterruptedException;

}
