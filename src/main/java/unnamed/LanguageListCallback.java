package unnamed;

import java.util.List;

/**
 * Receives the languages the device's speech recognizer reports in answer to the
 * "android.speech.action.GET_LANGUAGE_DETAILS" ordered broadcast (VoiceLanguagesReceiver):
 * the supported language tags, or null when the recognizer gave no usable answer.
 */
public interface LanguageListCallback {

    void onLanguagesResolved(List languages);
}
