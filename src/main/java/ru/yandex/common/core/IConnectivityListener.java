package ru.yandex.common.core;

/**
 * Callback for connection attempts. The flag reports whether the attempt succeeded.
 */
public interface IConnectivityListener {

    /**
     * Подключение к интернет и некоторый обмен с сервером установлен
     */
    void onConnectionEstablished(boolean success);
}
