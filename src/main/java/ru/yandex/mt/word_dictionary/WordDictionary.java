package ru.yandex.mt.word_dictionary;

import ru.yandex.mt.core.Abortable;
import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

/**
 * Surface API to look-up words in the dictionary.
 */
public interface WordDictionary
    extends Abortable, Destroyable, ListenerHost<WordDictionaryListener> {

    /**
     * Replies to a lookup arrive through WordDictionaryListener callbacks, which carry the same
     * requestId and data.
     */
    void lookup(WordDictionaryData data, int requestId);

    boolean isLookupAvailable(WordDictionaryData data);

    /** The same as abort, under the name the OCR translation model uses. */
    default void cancel() {
        abort();
    }

}
