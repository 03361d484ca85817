/*
 * Performs a dictionary lookup on the calling thread, returning the result or throwing on failure.
 */
package ru.yandex.mt.word_dictionary;

public interface WordDictionaryOfflineProvider {

    WordDictionaryResult lookupOffline(WordDictionaryData data)
        throws Exception;

}
