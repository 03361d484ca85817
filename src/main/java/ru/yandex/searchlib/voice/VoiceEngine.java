package ru.yandex.searchlib.voice;

import android.content.Context;

/**
 * Движок голосового ввода.
 */

public interface VoiceEngine {

    /**
     * Доступен ли сервис голосового ввода.
     * @return true, если голосовым вводом можно пользоваться (или хотя бы
     * попытаться)
     */
    boolean isAvailable(Context context);

    /**
     * The kind of the engine: 0 for the default voice search, 1 for the assistant engine (the bar
     * then shows the assistant's microphone icon).
     * GUESS: no built engine tells its kind, so every engine is the default one unless it says
     * otherwise.
     */
    default int getType() {
        return 0;
    }

    /**
     * Остановить голосовой ввод.
     */
    void stop();
}
