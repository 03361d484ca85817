/*
 * Converts Android platform speech-recognizer output into this library's Recognition and Error
 * types, and builds the intents that drive the platform recognizer. A final-results bundle becomes
 * one hypothesis per result string, and a partial-results bundle is handled the same way except
 * that it ignores any scores. Platform error codes are looked up in a static table that is filled
 * once. Language details are fetched asynchronously through an ordered broadcast, whose result
 * receiver builds the settings and hands them to the caller's listener. The class keeps no other
 * state.
 */
package ru.yandex.speechkit.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionLanguageSettings;
import ru.yandex.speechkit.RecognitionLanguageSettings.LanguageSettingsListener;
import ru.yandex.speechkit.RecognitionWord;

public final class PlatformRecognitionHelper {
    private static final String CONFIDENCE_SCORES = "confidence_scores";

    /**
     * Filled once by the static block below and then only read; the initial capacity equals the
     * number of entries.
     */
    private static final Map<Integer, Error> ERRORS = new HashMap<Integer, Error>(9);
    static {
        ERRORS.put(SpeechRecognizer.ERROR_NETWORK_TIMEOUT,
                new Error(7, "Network operation timed out."));
        ERRORS.put(SpeechRecognizer.ERROR_NETWORK,
                new Error(7, "Network related errors."));
        ERRORS.put(SpeechRecognizer.ERROR_AUDIO,
                new Error(2, "Audio recording error."));
        ERRORS.put(SpeechRecognizer.ERROR_SERVER,
                new Error(8, "Server sends error status."));
        ERRORS.put(SpeechRecognizer.ERROR_CLIENT,
                new Error(14, "Other client side errors."));
        ERRORS.put(SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
                new Error(10, "No speech input."));
        ERRORS.put(SpeechRecognizer.ERROR_NO_MATCH,
                new Error(14, "No recognition result matched."));
        ERRORS.put(SpeechRecognizer.ERROR_RECOGNIZER_BUSY,
                new Error(13, "RecognitionService busy."));
        ERRORS.put(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS,
                new Error(14, "Insufficient permissions."));
    }

    /**
     * Throws even when called through reflection, because every member of this class is static.
     */
    private PlatformRecognitionHelper() {
        throw new UnsupportedOperationException("PlatformRecognitionHelper instances are prohibited!");
    }

    /**
     * Returns null when the bundle has no result list or when the score count differs from the
     * result count; otherwise returns hypotheses in the same order as the result strings.
     */
    public static Recognition convertPlatformToYSKResults(Bundle bundle) {
        List<String> recognitionResults = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        Recognition result = null;
        if (recognitionResults == null) {
            SKLog.d("Recognition results are null");
        } else {
            float[] confidenceScores = bundle.getFloatArray(CONFIDENCE_SCORES);

            // A mismatch returns null instead of risking an index error at confidenceScores[i]
            // further down.
            if (confidenceScores != null && confidenceScores.length != recognitionResults.size()) {
                SKLog.d("Result count doesn't match confidence count!");
            } else {
                //если свойство не реализовано, у первой "уверенность" 1,0, у остальных ноль
                if (confidenceScores == null) {
                    // A new float array already holds zeros, so only the first entry needs
                    // setting; for example, 3 results without scores become [1.0, 0.0, 0.0].
                    confidenceScores = new float[recognitionResults.size()];
                    int confidencesLen = confidenceScores.length;
                    if (confidencesLen > 0) {
                        confidenceScores[0] = 1.0f;
                        if (confidencesLen > 1) {
                            for (int i = 1; i < confidencesLen; i++) {
                                confidenceScores[i] = 0.0f;
                            }
                        }
                    }
                }
                RecognitionHypothesis[] res = new RecognitionHypothesis[recognitionResults.size()];
                for (int i = 0; i < recognitionResults.size(); i++) {
                    String resultText = recognitionResults.get(i);
                    float confidence = confidenceScores[i];
                    // Splitting on a single space turns "a  b" into "a", "", "b", so empty words
                    // are possible; every word takes the hypothesis confidence rather than a score
                    // of its own.
                    String[] strWords = resultText.split(" ");
                    RecognitionWord[] words = new RecognitionWord[strWords.length];
                    for (int j = 0; j < strWords.length; j++) {
                        // Because the split is on spaces, trim only removes other leading or
                        // trailing characters such as tabs or newlines.
                        String word = strWords[j].trim();
                        words[j] = new RecognitionWord(word, confidence);
                    }

                    res[i] = new RecognitionHypothesis(words, resultText, confidence);
                }
                result = new Recognition(res, null);
            }
        }
        return result;
    }

    /**
     * Unlike the final-results path, this treats an empty list like a missing one and returns
     * null; for example, ["hello world", "hello word"] gives confidences 1.0 and 0.0.
     */
    public static Recognition convertPlatformToYSKPartialResults(Bundle bundle) {
        List<String> recognitionResults = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        Recognition result = null;
        if (recognitionResults != null && recognitionResults.size() != 0) {
            RecognitionHypothesis[] res = new RecognitionHypothesis[recognitionResults.size()];
            for (int i = 0; i < recognitionResults.size(); i++) {
                String resultText = recognitionResults.get(i);
                float confidence = 1.0f;
                if (i == 0) {
                    // у первой "уверенность" 1,0, у остальных типа ноль
                    confidence = 1.0f;
                } else {
                    confidence = 0.0f;
                }

                String[] strWords = resultText.split(" ");
                RecognitionWord[] words = new RecognitionWord[strWords.length];
                for (int j = 0; j < strWords.length; j++) {
                    String word = strWords[j].trim();
                    words[j] = new RecognitionWord(word, confidence);
                }

                res[i] = new RecognitionHypothesis(words, resultText, confidence);
            }
            result = new Recognition(res, null);
        } else {
            SKLog.d("Partial recognition results are null");
        }
        return result;
    }

    /**
     * Known codes return the shared instance from the table, so repeated calls give the same
     * object; any other code gets a fresh Error with code 14 and the raw platform code in the
     * message.
     */
    public static Error convertPlatformErrorToYSKError(int error) {
        Error err = ERRORS.get(error);
        if (err == null) {
            return new Error(14, "Unknown SpeechRecognizer error with code = " + error);
        }
        return err;
    }

    /**
     * Requests partial results, which convertPlatformToYSKPartialResults consumes, and uses the
     * web-search language model; the language string is stored unchanged.
     */
    public static Intent buildPlatformRecognitionIntent(final String packageName,
            String language) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        return intent;
    }

    /**
     * Returns at once; the listener is called later, from the broadcast's final result receiver,
     * and it is called even when no details arrive.
     */
    public static void requestLanguageSettings(Context context,
                                               final LanguageSettingsListener listener) {

        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String languagePreference = null;
                ArrayList<String> systemLangs = null;
                // This fixed list is passed to the settings on every call, whatever the broadcast
                // returns.
                ArrayList<String> speechkitLangs =
                        new ArrayList<>(Arrays.asList("en-EN", "ru-RU", "tr-TR", "uk-UA"));

                // The broadcast starts with RESULT_OK, so a result with no responders still passes
                // this check; in that case the extras are null and both values stay null.
                if (getResultCode() == Activity.RESULT_OK) {
                    // Passing false makes this return null instead of creating an empty bundle.
                    final Bundle resultExtra = getResultExtras(false);
                    if (resultExtra != null) {
                        if (resultExtra.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                            languagePreference = resultExtra.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                        }
                        if (resultExtra.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                            systemLangs =
                                    (ArrayList<String>) resultExtra.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                        }
                    }
                }

                RecognitionLanguageSettings settings = new RecognitionLanguageSettings.Builder()
                        .setLanguagePreference(languagePreference)
                        .setLanguagesSupportedBySystem(systemLangs)
                        .setLanguagesSupportedBySpeechKit(speechkitLangs)
                        .build();
                listener.onSettingsObtained(settings);
            }
        };

        Intent langSettingsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        // The application context is used so the receiver is not tied to the caller's component;
        // the initial code is RESULT_OK and no permission is required.
        context.getApplicationContext().sendOrderedBroadcast(langSettingsIntent, null, broadcastReceiver, null, Activity.RESULT_OK, null, null);
    }
}
