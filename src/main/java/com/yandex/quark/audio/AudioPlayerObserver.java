package com.yandex.quark.audio;

/**
 * Observer of the native engine's audio player. It is handed to native code, which calls it; Java
 * code only registers it.
 */
public interface AudioPlayerObserver {
    /**
     * The player has played all the data it was given.
     */
    void onDataEnd();
}
