package speech;

import java.util.Locale;

/**
 * What SpeechRecognizerHelper reports to. The older speech service implements it without
 * overriding anything, so every method has a default.
 */
public interface RecognitionCallback {

    /**
     * GUESS: the language to listen in; the device's own language unless the callback says
     * otherwise.
     */
    default String getLanguage() {
        return Locale.getDefault().toString();
    }

    /** A recognized text; isFinal is false for partial results. Ignored by default. */
    default void onResult(String text, boolean isFinal) {
    }
}
