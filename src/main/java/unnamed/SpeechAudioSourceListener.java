package unnamed;

import java.nio.ByteBuffer;

/**
 * Listener of a SpeechAudioSource. onAudioSourceData may throw; the source logs the failure and
 * goes on with the other listeners.
 */
public interface SpeechAudioSourceListener {
    void onAudioSourceStarted(SpeechAudioSource source);

    void onAudioSourceData(SpeechAudioSource source, ByteBuffer data) throws Exception;

    void onAudioSourceStopped(SpeechAudioSource source);

    void onAudioSourceError(SpeechAudioSource source, ru.yandex.speechkit.Error error);
}
