/*
 * Receives a usage-example lookup's outcome, either an error or a result, tagged with its request
 * id.
 */
package ru.yandex.mt.word_examples;

public interface WordExamplesListener {

    void onLookupError(int requestId, WordExamplesData data, Throwable error);

    void onLookupResult(
        int requestId, WordExamplesData data, WordExamplesResult result);
}
