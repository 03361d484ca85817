package ru.yandex.common.clid;

/**
 * Where the bar clid of this application is kept (the notification preferences).
 */
public interface BarClidStorage {

    /**
     * Whether the bar is supported here, so that its clid may be stored.
     */
    boolean isBarSupported();
}
