package ru.yandex.common.receiver;

/**
 * Told by ConnectionMonitor whenever the device goes online or offline.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean isOnline);
}
