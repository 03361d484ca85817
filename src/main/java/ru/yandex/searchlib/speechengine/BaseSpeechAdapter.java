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

    /**
     * @param tag the adapter's log tag
     */
    public BaseSpeechAdapter(boolean debug, String tag) {
        this.debug = debug;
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

            lastResult = null;
            startListeningInner2();

            listening = true;

            // The listener is stored only after listening has begun.
            this.speechListener = speechListener;
        }
    }

    /** Creates a recognizer and starts it; called by start under lock. */
    protected void startListeningInner2() {
        final GoogleSpeechAdapter adapter = (GoogleSpeechAdapter) this;
        // A recognizer left over at this point is fatal, so destroyRecognizer must leave the
        // field null.
        if (adapter.speechRecognizer != null) {
            throw new Error("SpeechRecognizer is not null on start listening");
        }
        adapter.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(adapter.context);
        adapter.speechRecognizer.setRecognitionListener(adapter);
        adapter.speechRecognizer.startListening(adapter.recognizerIntent);
    }

    /** Tears the running recognizer down; by default through stopListeningInner2. */
    public void destroyRecognizer() {
        stopListeningInner2();
    }

    /** Stops and drops the running recognizer; nothing by default. */
    public void stopListeningInner2() {
    }

    public final SpeechListener getSpeechListener() {
        return speechListener;
    }

    /** The text of a result; by default its first hypothesis, trimmed. */
    protected String extractText(R data) {
        return extractResult(data);
    }

    /** Reports an error (1 network or server, 2 anything else) and stops. */
    public final void notifyError(final int error) {
        handleError2(error);
    }

    /** Passes a partial (or, with isFinal, the final) result on to the listener. */
    public final void deliverResult(final R data, final boolean isFinal) {
        final String result = extractText(data);
        if (result != null) {
            lastResult = result;
        }
        final SpeechListener listener = speechListener;
        if (listener instanceof RecognitionController) {
            ((RecognitionController) listener).onResult(result, isFinal);
        }
    }

    /**
     * Stops and passes the final result on to the listener. When the final result holds no text,
     * the last partial one stands in, as GoogleSpeechAdapter does.
     */
    public final void deliverFinalResult(final R data) {
        String result = logActualResult(extractText(data));
        if (result == null) {
            result = lastResult;
        }
        final SpeechListener listener = speechListener;
        stop();
        if (listener instanceof RecognitionController) {
            ((RecognitionController) listener).onResult(result, true);
        }
    }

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
