package ru.yandex.translate.core.asr;

/**
 * Voice input facade. Start picks one engine per call, while the availability, language and
 * recording checks span both engines.
 */
public interface IAsrManager {

    /**
     * Отменяет прослушивание микрофона.
     */
    void cancel();

    /**
     * Запускает прослушивание микрофона.
     */
    void start(String yaLang);

    /**
     * Останавливает прослушивание.
     */
    void stop();

    /**
     * Проверяет доступность голосового ввода для языка.
     */
    boolean isLanguageSupported(String yaLang);

    /**
     * Определяет, идет ли сейчас прослушивание.
     */
    boolean isRecording();

    /**
     * true - используется нативный dictation,
     * false - Спичкит
     */
    boolean isNativeEngine();

    /**
     * Определяет, доступен ли голосовой ввод на устройстве.
     */
    boolean isAvailable();
}
