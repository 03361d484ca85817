/*
 * Adapts Android's SpeechRecognizer to the RecognizerSession calls and forwards the platform's
 * RecognitionListener events to a RecognitionCallbacks. startRecording creates the platform
 * recognizer lazily and registers this object as its listener. Every later control call goes to
 * that one instance until destroy releases it. Results and errors are converted through
 * PlatformRecognitionHelper before they reach the callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.internal.PlatformRecognitionHelper;

/**
 * A recognizer session on the device's own speech recognizer (the service serviceComponent
 * names, or the default one when it is null). Its events reach listener in SpeechKit's terms:
 * partial texts as they come, the final text as the end of the utterance followed by
 * onRecognitionDone, a platform error as onRecognitionFail. Power is the platform's rms value in
 * dB, passed on unchanged.
 */
public final class NativeRecognizer implements RecognizerSession, RecognitionListener {
    public final String language;
    public final Context context;
    public final RecognitionCallbacks listener;
    public final ComponentName serviceComponent;
    /**
     * Null before the first startRecording and again after destroy; it is the only mutable state.
     */
    public SpeechRecognizer recognizer;

    public NativeRecognizer(String language, Context context, RecognitionCallbacks listener, ComponentName serviceComponent) {
        this.language = language;
        this.context = context;
        this.listener = listener;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public void startRecording() {
        // A second start while a recognizer exists does nothing, so destroy must run before a
        // fresh session can start.
        if (recognizer != null) {
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context, serviceComponent);
        recognizer.setRecognitionListener(this);
        // The intent carries the app's package name and the session language.
        recognizer.startListening(PlatformRecognitionHelper.buildPlatformRecognitionIntent(context.getPackageName(), language));
    }

    @Override
    public void stopRecording() {
        // Before start or after destroy there is no recognizer, so stop and cancel do nothing.
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    @Override
    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    @Override
    public void destroy() {
        if (recognizer != null) {
            recognizer.destroy();
            // Clearing the field lets a later startRecording create a new recognizer.
            recognizer = null;
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        listener.onRecordingBegin();
    }

    @Override
    public void onBeginningOfSpeech() {
        listener.onSpeechBegins();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        listener.onPowerUpdated(rmsdB);
    }

    /**
     * Raw audio buffers are not forwarded.
     */
    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        listener.onSpeechEnds();
    }

    @Override
    public void onError(int error) {
        // The listener receives this session with the converted error.
        listener.onRecognitionFail(this, PlatformRecognitionHelper.convertPlatformErrorToYSKError(error));
    }

    @Override
    public void onResults(Bundle results) {
        Recognition recognition = PlatformRecognitionHelper.convertPlatformToYSKResults(results);
        if (recognition != null) {
            // The true flag marks this as the final result, unlike the false passed in
            // onPartialResults.
            listener.onPartialResults(recognition, true);
        }
        // This runs even when conversion yields null, so a session always ends with done after
        // results.
        listener.onRecognitionDone(this);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Recognition recognition = PlatformRecognitionHelper.convertPlatformToYSKPartialResults(partialResults);
        if (recognition != null) {
            listener.onPartialResults(recognition, false);
        }
    }

    /**
     * Other platform events are ignored.
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
