package ru.yandex.searchlib.voice;

import android.content.Context;

import ru.yandex.searchlib.speechengine.SpeechEngineProvider;

/**
 * Движок голосового ввода, который сам распознаёт речь через провайдер распознавания.
 */
public interface StandaloneVoiceEngine extends VoiceEngine {

    /**
     * The provider that recognizes speech now, or null when there is none.
     */
    SpeechEngineProvider getSpeechEngineProvider(Context context);
}
