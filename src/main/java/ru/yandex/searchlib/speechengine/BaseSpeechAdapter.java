package ru.yandex.searchlib.speechengine;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import voicesearch.RecognitionController;

/**
 * Start and stop logic shared by adapters and guarded by lock. Results of type R are read as a
 * Bundle.
 */
abstract class BaseSpeechAdapter<R> implements SpeechAdapter {
    public final boolean debug;
    public static final long timeoutMs = TimeUnit.SECONDS.toMillis(5);
    public final Object lock = new Object();

    /**
     * listening is only read and written while holding lock.
     */
    public boolean listening;
    public volatile SpeechListener speechListener;
    public volatile String lastResult;

    public BaseSpeechAdapter() {
        debug = false;
        listening = false;
        speechListener = null;
        lastResult = null;
    }

    @Override
    public final void start(final SpeechListener speechListener) {
        synchronized (lock) {
            // A second start tears down the running recognizer first so a fresh one can be created
            // below.
            if (listening) {
                destroyRecognizer();
            }

            final GoogleSpeechAdapter adapter = (GoogleSpeechAdapter) this;
            // A recognizer left over at this point is fatal, so destroyRecognizer must leave the
            // field null.
            if (adapter.speechRecognizer != null) {
                throw new Error("SpeechRecognizer is not null on start listening");
            }
            adapter.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(adapter.context);
            adapter.speechRecognizer.setRecognitionListener(adapter);
            adapter.speechRecognizer.startListening(adapter.recognizerIntent);

            listening = true;

            // The listener is stored only after listening has begun.
            this.speechListener = speechListener;
        }
    }

    public abstract void destroyRecognizer();

    @Override
    public final void stop() {
        synchronized (lock) {
            // Calling stop while not listening does nothing.
            if (listening) {
                destroyRecognizer();
                speechListener = null;
                listening = false;
            }
        }
    }

    public final String logActualResult(String actualResult) {
        if (debug) String.format("getActualResult(\"%s\")", actualResult);

        if (debug) String.format("actualResult = \"%s\"", actualResult);

        return actualResult;
    }

    /**
     * Returns the first hypothesis trimmed, or null for a null bundle or a missing or empty list.
     * For example, ["  hello world ", "hello"] gives "hello world".
     */
    public final String extractResult(final R results) {
        final List<String> result = results != null
                ? ((Bundle) results).getStringArrayList("results_recognition") : null;

        final String actualResult = result != null && !result.isEmpty()
                ? result.get(0) : null;

        return actualResult != null ? actualResult.trim() : null;
    }

    public final void handleError2(final int error) {
        if (debug) String.format("handleError(%d)", error);

        SpeechListener tmpSpeechListener;
        // The listener is captured before stop() clears it. Java locks are reentrant, so stop()
        // can take lock again here.
        synchronized (lock) {
            tmpSpeechListener = speechListener;
            stop();
        }

        // The callback runs outside the lock, so it may call start or stop itself.
        if (tmpSpeechListener != null) {
            if (debug) String.format("Notify speechListener.onError(%d)", error);
            ((RecognitionController) tmpSpeechListener).onError(error);
        }
    }
}
