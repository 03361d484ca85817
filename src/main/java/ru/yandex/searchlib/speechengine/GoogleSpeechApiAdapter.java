/*
 * Adapts the Android platform SpeechRecognizer to the library's speech adapter base class. The
 * constructor builds one recognition intent (language, free-form model, silence lengths, optional
 * partial results), and every session reuses it. startListeningInner2 creates a fresh recognizer
 * and registers this object as its listener; stopListeningInner2 cancels and destroys it and
 * clears the field, so the two calls must alternate. Recognizer callbacks are forwarded to the
 * current speech listener when one is set. Results go to the base class through deliverResult and
 * deliverFinalResult, and text is read back through extractText.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.List;

import junit.framework.Assert;

final class GoogleSpeechApiAdapter extends BaseSpeechAdapter implements RecognitionListener {

    private static final String TAG = "[SL:GoogleSApiAdapter]";

    /**
     * Silence in milliseconds after which the recognizer may treat input as possibly complete; it
     * is sent in the intent.
     */
    private static final long POSSIBLY_COMPLETE_SILENCE_LENGTH = 1200L;

    /**
     * Maps recognizer error codes to the codes passed to notifyError; onError handles keys that
     * are missing from this map.
     */
    private static final SparseIntArray errorMap = new SparseIntArray();

    static {
        // network and server errors are reported to the listener as error code 1
        errorMap.append(SpeechRecognizer.ERROR_NETWORK_TIMEOUT, 1);
        errorMap.append(SpeechRecognizer.ERROR_NETWORK, 1);
        errorMap.append(SpeechRecognizer.ERROR_SERVER, 1);
    }

    private final Context appContext;
    private final Intent recognitionIntent;

    private SpeechRecognizer recognizer = null;

    GoogleSpeechApiAdapter(Context context, String language, boolean partialResults, boolean debug) {
        super(debug, "[SL:GoogleSApiAdapter]");
        // Holding the application context keeps the adapter from retaining the caller's own
        // context, such as an activity.
        appContext = context.getApplicationContext();
        // timeoutMs comes from the base class and is copied into the intent once, so later changes
        // to it do not affect sessions started with this intent.
        recognitionIntent = new Intent()
                .setAction(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, timeoutMs)
                .putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, POSSIBLY_COMPLETE_SILENCE_LENGTH)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, GoogleSpeechApiAdapter.class.getName());
        if (partialResults) {
            recognitionIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        }
    }

    protected String extractResult(Bundle data) {
        List<String> hyps = data.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Takes the first hypothesis only; returns null when the bundle has no list or the list is
        // empty.
        return (hyps != null && !hyps.isEmpty()) ? hyps.get(0) : null;
    }

    @Override
    protected String extractText(Object data) {
        return extractResult((Bundle) data);
    }

    @Override
    protected void startListeningInner2() {
        if (debug) {
            Log.d(TAG, "startListeningInner()");
        }
        // Asserts that no recognizer is active, so starting twice without stopping fails with an
        // AssertionFailedError.
        Assert.assertNull(recognizer);
        recognizer = SpeechRecognizer.createSpeechRecognizer(appContext);
        recognizer.setRecognitionListener(this);
        recognizer.startListening(recognitionIntent);
    }

    @Override
    public void stopListeningInner2() {
        if (debug) {
            Log.d(TAG, "stopListeningInner()");
        }
        Assert.assertNotNull(recognizer);
        try {
            // Failures from cancel or destroy are only logged, and the field is cleared anyway so
            // the next start passes its assertion.
            recognizer.cancel();
            recognizer.destroy();
        } catch (Exception e) {
            Log.d(TAG, "", e);
        }
        recognizer = null;
    }

    /**
     * Called after the user starts speaking.
     */
    @Override
    public void onBeginningOfSpeech() {
        if (debug) {
            Log.d(TAG, "onBeginningOfSpeech()");
        }
        SpeechAdapter.SpeechListener speechListener = getSpeechListener();
        if (speechListener != null) {
            if (debug) {
                Log.d(TAG, "Notify speechListener.onBeginningOfSpeech()");
            }
            speechListener.onBeginningOfSpeech();
        }
    }

    /**
     * Called after a chunk of speech is buffered.
     */
    @Override
    public void onBufferReceived(byte[] buffer) {
        // Null or empty audio chunks are not forwarded to the listener.
        if (buffer != null && buffer.length > 0) {
            SpeechAdapter.SpeechListener speechListener = getSpeechListener();
            if (speechListener != null) {
                speechListener.onBufferReceived(buffer);
            }
        }
    }

    /**
     * Called after the user stops speaking.
     */
    @Override
    public void onEndOfSpeech() {
        if (debug) {
            Log.d(TAG, "onEndOfSpeech()");
        }
        SpeechAdapter.SpeechListener speechListener = getSpeechListener();
        if (speechListener != null) {
            if (debug) {
                Log.d(TAG, "Notify speechListener.onEndOfSpeech()");
            }
            speechListener.onEndOfSpeech();
        }
    }

    /**
     * Called by the recognizer after an error occurred.
     */
    @Override
    public void onError(int error) {
        if (debug) {
            Log.d(TAG, String.format("onError(%d)", error));
        }
        // indexOfKey is negative for unmapped codes: ERROR_SERVER maps to 1, while ERROR_NO_MATCH
        // is not in the map and becomes 2.
        int idx = errorMap.indexOfKey(error);
        // unmapped errors are reported as error code 2
        notifyError(idx >= 0 ? errorMap.valueAt(idx) : 2);
    }

    /**
     * Called when a new event occurred.
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
        // Recognizer events are only logged, never forwarded.
        if (debug) {
            Log.d(TAG, String.format("onEvent(%d)", eventType));
        }
    }

    @Override
    public void onPartialResults(Bundle data) {
        if (debug) {
            Log.d(TAG, "onPartialResults()");
        }
        // Partial hypotheses go through deliverResult with false, while onResults uses
        // deliverFinalResult.
        deliverResult(data, false);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (debug) {
            Log.d(TAG, "onReadyForSpeech()");
        }
        SpeechAdapter.SpeechListener speechListener = getSpeechListener();
        if (speechListener != null) {
            if (debug) {
                Log.d(TAG, "Notify speechListener.onReadyForSpeech()");
            }
            speechListener.onReadyForSpeech();
        }
    }

    @Override
    public void onResults(Bundle data) {
        if (debug) {
            Log.d(TAG, "onResults()");
        }
        deliverFinalResult((Object) data);
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Level changes are forwarded without the debug logging the other callbacks do.
        SpeechAdapter.SpeechListener speechListener = getSpeechListener();
        if (speechListener != null) {
            speechListener.onRmsChanged(rmsdB);
        }
    }
}
