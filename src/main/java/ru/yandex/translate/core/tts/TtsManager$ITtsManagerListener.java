package ru.yandex.translate.core.tts;

import ru.yandex.common.models.TypeSoundTts;

/**
 * Receives playback events from the TTS thread
 */
public interface TtsManager$ITtsManagerListener {

    void onError(int ttsError);

    /**
     * Callback to publish the progress of the reading task.
     */
    void onStart(TypeSoundTts type);

    /**
     * Callback to publish the results of the reading task.
     */
    void onDone(TypeSoundTts type);

    void onFailed(TypeSoundTts type);
}
