package ru.yandex.translate.core;

/**
 * Told by the connectivity receiver (receiver.ConnectionMonitor) whenever the device goes online or
 * offline.
 */
public interface NetworkStateListener {

    /**
     * @param isOnline whether a network connection is available now
     */
    void onNetworkStateChanged(boolean isOnline);

}
