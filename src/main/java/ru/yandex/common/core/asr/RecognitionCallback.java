package ru.yandex.common.core.asr;

/**
 * What a speech recognition service asks of its client: the language and model to recognize with,
 * whether recognition is on, and where results and status changes go.
 */
public interface RecognitionCallback {

    /** A recognized text; complete is true for the final one. */
    void onResult(String text, boolean complete);

    /** A status change of the recognizer. */
    void onStatus(int status);

    /** The recognition model, or null for the default one. */
    String getModel();

    /** The language code to recognize. */
    String getLanguage();

    boolean isEnabled();
}
