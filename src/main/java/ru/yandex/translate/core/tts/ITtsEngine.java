package ru.yandex.translate.core.tts;

import ru.yandex.translate.core.tts.interactors.ITtsLangAvailable;
import ru.yandex.translate.core.tts.models.TtsHolder;

/**
 * This interface is package-private, so only classes in this package can reference it.
 */
interface ITtsEngine extends ITtsLangAvailable{
    /**
     * Говорит холдер.
     */
    int speak(TtsHolder ttsHolder);

    /**
     * Останавливает издание всех звуков.
     */
    void stop();

    /**
     * Запускает движок (инициализирует)
     */
    void initialize();

    /**
     * устанавливает Listener
     * @param ttsSpeakListener  Ttsпроизносящий Listener
     */
    void setSpeakListener(TtsSpeakListener ttsSpeakListener);

    /**
     * останавливает движок
     */
    void shutdown();

    /**
     * Запаузить говорение
     */
    void pause();

    String  transliterate(String text);
}
