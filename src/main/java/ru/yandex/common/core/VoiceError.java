package ru.yandex.common.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Коды ошибок голосового перевода
 */
public final class VoiceError {

    /**
     * Retained only in source and dropped at compile time, so it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VOICE_ERROR {
    }

    /**
     * ошибок нет
     */
    public static final int ERROR_OK = 0;

    /**
     * Данный язык не поддерживается
     */
    public static final int LANG_NOT_SUPPORTED = 1;

    /**
     * Отсутствует оффлайн пакет
     */
    public static final int OFFLINE_NOT_AVAILABLE = 2;

    /**
     * голосовой перевод не доступен
     * нет микрофона или устройство его не потдерживает
     */
    public static final int VOICE_NOT_AVAILABLE = 3;

    /**
     * для использования микрофона нужно разрешение
     * Пользователь его не дал.
     */
    public static final int PERMISSION_NOT_GRANTED = 4;

    /**
     * Ошибка сети
     */
    public static final int NETWORK_ERROR = 5;

}
