package com.yandex.suggest.composite;

import com.yandex.suggest.model.IntentSuggest;

/**
 * Source of suggests
 */
public interface SuggestsSource {
    /**
     * Searches for suggests in source.
     *
     * @param text  search string
     * @param count maximum count of suggester results
     * @return suggest groups with suggests list
     * @throws SuggestsSourceException in case of common errors
     * @throws InterruptedException in case thread is interrupted
     */
    SuggestsSourceResult search(final String text, final int count) throws SuggestsSourceException, InterruptedException;

    /**
     * Add chosen suggest to this source
     *
     * @param intentSuggest chosen suggest
     * @throws IllegalSuggestException in case when chosen suggest can't be added
     * @throws SuggestsSourceException in case of common errors
     */
    void add(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException;

    /**
     * Deletes chosen suggest from source
     *
     * @param intentSuggest chosen suggest
     * @throws IllegalSuggestException in case when chosen suggest can't be deleted
     * @throws SuggestsSourceException in case of common errors
     */
    void delete(final IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException;

    /**
     * Called by composite sources on each child when they are reset.
     */
    void reset();

    /**
     * Used as the sourceName of SuggestsSourceException when this source fails or times out inside
     * a mixer.
     */
    String getName();
}
