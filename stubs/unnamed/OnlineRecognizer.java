// Stand-in for the speech SDK's native online recogniser; records nothing and ends each session with "no speech".
package unnamed;

import android.os.Handler;
import android.os.Looper;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.SoundFormat;

public final class OnlineRecognizer implements RecognizerSession {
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

    @Override
    public void startRecording() {
        handler.post(() -> listener.onRecognitionFail(this, new ru.yandex.speechkit.Error(9, "No speech input.")));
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
