/*
 * Receives a dictionary lookup's outcome, either an error or a result, tagged with its request id.
 */
package ru.yandex.mt.word_dictionary;

public interface WordDictionaryListener {

    void onLookupError(int requestId, WordDictionaryData data, Throwable error);

    void onLookupResult(
        int requestId, WordDictionaryData data, WordDictionaryResult result);
}
