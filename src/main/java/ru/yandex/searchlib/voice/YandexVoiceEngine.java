package ru.yandex.searchlib.voice;

import ru.yandex.searchlib.speechengine.SpeechManager;

/**
 * Движок голосового ввода по умолчанию: распознаёт речь провайдерами менеджера.
 */
public class YandexVoiceEngine extends BaseStandaloneVoiceEngine {

    public YandexVoiceEngine(SpeechManager speechManager) {
        super(speechManager);
    }
}
