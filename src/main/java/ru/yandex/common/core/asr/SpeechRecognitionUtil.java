/*
 * Static helpers for a platform SpeechRecognizer with no state of their own. One attaches a
 * RecognitionListener and starts a recognition session from a recognizer intent. The other turns
 * an error code the listener receives into readable text for logging.
 */
package ru.yandex.common.core.asr;

import android.content.Intent;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

/**
 * Helpers around the platform SpeechRecognizer.
 */
final class SpeechRecognitionUtil {
    private SpeechRecognitionUtil() {
    }

    /**
     * Sets the listener and starts listening with the given recognizer intent.
     */
    static void startListening(Intent recognizerIntent, RecognitionListener listener, SpeechRecognizer recognizer) {
        // The listener is attached before listening starts, so callbacks from this session reach
        // it.
        recognizer.setRecognitionListener(listener);
        recognizer.startListening(recognizerIntent);
    }

    /**
     * Names a SpeechRecognizer error code for the log.
     */
    static String getErrorText(int errorCode) {
        // Each platform error constant maps to a fixed English phrase.
        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio recording error";
            case SpeechRecognizer.ERROR_CLIENT:
                return "Client side error";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
                return "Network error";
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network timeout";
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "No match";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "RecognitionService busy";
            case SpeechRecognizer.ERROR_SERVER:
                return "Error from server";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                // Codes not listed above are still logged with their number, e.g. 42 gives
                // "Unknown error 42".
                return "Unknown error " + errorCode;
        }
    }
}
