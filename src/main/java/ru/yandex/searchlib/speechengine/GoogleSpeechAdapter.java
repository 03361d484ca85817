package ru.yandex.searchlib.speechengine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import voicesearch.RecognitionController;

/**
 * Adapter over the platform SpeechRecognizer. BaseSpeechAdapter creates a recognizer for each
 * start and this class tears it down and forwards its events to the current listener.
 */
class GoogleSpeechAdapter extends BaseSpeechAdapter<Bundle> implements RecognitionListener {

    public final Context context;
    public final Intent recognizerIntent;

    /**
     * Created by start and cleared by destroyRecognizer; start requires it to be null.
     */
    public SpeechRecognizer speechRecognizer;

    GoogleSpeechAdapter(final Context context, final String locale) {
        // The application context is kept so the adapter does not hold an activity.
        this.context = context.getApplicationContext();
        // GUESS: same extras as GoogleSpeechApiAdapter beside this file: free-form model, the
        // given language and partial results.
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.context.getPackageName());
    }

    @Override
    public void destroyRecognizer() {
        final SpeechRecognizer recognizer = speechRecognizer;
        speechRecognizer = null;
        if (recognizer != null) {
            try {
                recognizer.cancel();
                recognizer.destroy();
            } catch (Exception ignored) {
                // The recognizer is dropped either way, so a later start can create a new one.
            }
        }
    }

    private RecognitionController getController() {
        final SpeechListener listener = speechListener;
        return listener instanceof RecognitionController ? (RecognitionController) listener : null;
    }

    @Override
    public void onReadyForSpeech(final Bundle params) {
        final RecognitionController controller = getController();
        if (controller != null) {
            controller.onReadyForSpeech();
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        final RecognitionController controller = getController();
        if (controller != null) {
            controller.onBeginningOfSpeech();
        }
    }

    @Override
    public void onRmsChanged(final float rmsdB) {
        final RecognitionController controller = getController();
        if (controller != null) {
            controller.onRmsChanged(rmsdB);
        }
    }

    @Override
    public void onBufferReceived(final byte[] buffer) {
        // Raw audio is not forwarded.
    }

    @Override
    public void onEndOfSpeech() {
        final RecognitionController controller = getController();
        if (controller != null) {
            controller.onEndOfSpeech();
        }
    }

    @Override
    public void onError(final int error) {
        // GUESS: network and server failures are reported as 1 and everything else as 2, as
        // GoogleSpeechApiAdapter beside this file does.
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_SERVER:
                handleError2(1);
                break;
            default:
                handleError2(2);
                break;
        }
    }

    @Override
    public void onResults(final Bundle results) {
        String result = logActualResult(extractResult(results));
        // Some recognizers send the text only in partial results; the last one stands in.
        if (result == null) {
            result = lastResult;
        }
        final RecognitionController controller = getController();
        stop();
        if (controller != null) {
            controller.onResult(result, true);
        }
    }

    @Override
    public void onPartialResults(final Bundle partialResults) {
        final String result = extractResult(partialResults);
        if (result != null) {
            lastResult = result;
        }
        final RecognitionController controller = getController();
        if (controller != null) {
            controller.onResult(result, false);
        }
    }

    @Override
    public void onEvent(final int eventType, final Bundle params) {
        // No events are used.
    }
}
