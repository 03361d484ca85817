package unnamed;

import ru.yandex.speechkit.SoundInfo;

/**
 * A source of recorded sound for a SpeechKit recognizer: listeners receive its start, data, stop
 * and errors; getSoundInfo describes the samples and getChunkSize the size of one delivered chunk.
 */
public interface SpeechAudioSource {
    void addListener(SpeechAudioSourceListener listener);

    void removeListener(SpeechAudioSourceListener listener);

    SoundInfo getSoundInfo();

    int getChunkSize();
}
