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
     * Остановить голосовой ввод.
     */
    void stop();
}
