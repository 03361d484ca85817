package speech;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * Keeps the platform recognizer listening for the older speech service, muting music while it is
 * ready for speech. The service reads muted, audioManager and speechRecognizer directly to undo
 * both when it stops.
 * GUESS: it listens in a loop like ru.yandex.common.core.asr.WordActivator, restarting after
 * each final result and after silence or no match.
 */
public final class SpeechRecognizerHelper implements RecognitionListener {

    public final Context context;
    public final RecognitionCallback callback;
    public final AudioManager audioManager;
    public SpeechRecognizer speechRecognizer;
    public boolean muted;

    public SpeechRecognizerHelper(Context context, RecognitionCallback callback) {
        this.context = context;
        this.callback = callback;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        }
        String lang = callback.getLanguage();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        speechRecognizer.setRecognitionListener(this);
        speechRecognizer.startListening(intent);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        // Muted once; the service unmutes when it stops.
        if (!muted) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            muted = true;
        }
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        // Silence and unrecognized speech restart listening; other errors end it.
        if (speechRecognizer != null
                && (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)) {
            start();
        }
    }

    @Override
    public void onResults(Bundle results) {
        deliver(results, true);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        deliver(partialResults, false);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    private void deliver(Bundle results, boolean isFinal) {
        if (results == null) {
            return;
        }
        List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Only the top-ranked hypothesis is passed on.
        if (texts == null || texts.isEmpty() || texts.get(0) == null) {
            return;
        }
        callback.onResult(texts.get(0), isFinal);
        if (isFinal && speechRecognizer != null) {
            start();
        }
    }
}
