package ru.yandex.mt.word_examples;

import ru.yandex.mt.core.Abortable;
import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

/**
 * Surface API to look-up usage examples of words.
 */
public interface WordExamples
    extends Abortable, Destroyable, ListenerHost<WordExamplesListener> {

    /**
     * Replies to a lookup arrive through WordExamplesListener callbacks, which carry the same
     * requestId and data.
     */
    void lookup(WordExamplesData data, int requestId);

    boolean isLookupAvailable(WordExamplesData data);

    /** The same as abort, under the name the OCR translation model uses. */
    default void cancel() {
        abort();
    }

}
