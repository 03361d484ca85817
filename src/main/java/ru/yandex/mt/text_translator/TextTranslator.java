package ru.yandex.mt.text_translator;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

/**
 * Results and errors are delivered to the registered TextTranslatorListener instances.
 */
public interface TextTranslator extends Destroyable, ListenerHost<TextTranslatorListener> {

    /**
     * The tag is returned unchanged in the listener callbacks.
     */
    void translate(TextTranslatorData textTranslatorData, int tag);

    void cancelAll();

    /** The same as cancelAll, under the name the OCR translation model uses. */
    default void cancel() {
        cancelAll();
    }

}
