package ru.yandex.translate.core.tts;

import ru.yandex.translate.core.tts.models.TtsHolder;

interface TtsSpeakListener {

    void onStart(final TtsHolder holder);

    /**
     * Callback when tts engine cannot speak with reason
     * @param ttsError error reason
     */
    void onError(int ttsError);

    /**
     * Callback when tts engine has finished speaking
     * @param holder data holder
     */
    void onPrepared(TtsHolder holder);

    void onFailed(TtsHolder holder);
    
}
