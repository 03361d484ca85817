// Stand-in for the speech SDK's native online recogniser; records nothing: a session hands on the next phrase given to
// hear() (what a test says to it) as one finished utterance, and with none ends with "no speech".
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.speechkit.SoundFormat;

public final class OnlineRecognizer implements RecognizerSession {
    private static final Queue<String> PHRASES = new ConcurrentLinkedQueue<>();

    private final RecognitionCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OnlineRecognizer(RecognitionCallbacks listener, SpeechAudioSource audioSource, Language language,
            OnlineModel onlineModel, boolean finishAfterFirstUtterance, long recordingTimeoutMs,
            long startingSilenceTimeoutMs, SoundFormat soundFormat, boolean vadEnabled,
            long silenceBetweenUtterancesMs, boolean enablePunctuation, boolean requestBiometry,
            boolean enabledMusicRecognition, String grammar, long waitAfterFirstUtteranceTimeoutMs,
            boolean usePlatformRecognizer, boolean enableCapitalization, String serviceParams,
            String serverUrl, boolean recognizeMusicOnly, String requestMetadata) {
        this.listener = listener;
    }

    /** Whether the native engine can recognize on this device; the stand-in engine never can. */
    public static boolean isAvailable() {
        return false;
    }

    /** The phrase the next session hears (sessions take the phrases in the order given). */
    public static void hear(String phrase) {
        PHRASES.add(phrase);
    }

    @Override
    public void startRecording() {
        handler.post(() -> {
            String phrase = PHRASES.poll();
            if (phrase == null) {
                listener.onRecognitionFail(this, new ru.yandex.speechkit.Error(9, "No speech input."));
                return;
            }
            listener.onRecordingBegin();
            listener.onSpeechBegins();
            RecognitionHypothesis best = new RecognitionHypothesis(new RecognitionWord[0], phrase, 1f);
            listener.onPartialResults(new Recognition(new RecognitionHypothesis[] {best}, null), true);
            listener.onSpeechEnds();
            listener.onRecordingDone();
            listener.onRecognitionDone(this);
        });
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
