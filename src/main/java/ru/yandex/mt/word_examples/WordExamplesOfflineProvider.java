/*
 * Performs a usage-example lookup on the calling thread, returning the result or throwing on
 * failure.
 */
package ru.yandex.mt.word_examples;

public interface WordExamplesOfflineProvider {

    WordExamplesResult lookupOffline(WordExamplesData data) throws Exception;

}
