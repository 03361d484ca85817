package ru.yandex.mt.voice_recognizer;

import android.content.Context;
import android.speech.SpeechRecognizer;

import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;

/**
 * Recognition on the device's own speech service, in one of the languages that service reports.
 */
public class NativeRecognizer extends Recognizer {

    public NativeRecognizer(String language, Context context, RecognizerListener listener) {
        super(context, language, listener);
    }

    public static boolean isAvailable(Context context) {
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    /**
     * Asks the device's speech service for its languages; the callback gets their tags, such as
     * "en-US", or an empty list when the service gives none.
     */
    public static void requestSupportedLanguages(Context context, final LanguageDetailsCallback callback) {
        Recognizer.requestLanguageSettings(context, settings -> callback.onLanguagesReceived(settings.getPlatformLanguages()));
    }
}
