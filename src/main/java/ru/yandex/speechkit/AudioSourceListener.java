package ru.yandex.speechkit;

import java.nio.ByteBuffer;

/**
 * Receives the data and the state changes of an AudioSource.
 */
public interface AudioSourceListener {
    void onAudioSourceStarted(AudioSource audioSource);

    void onAudioSourceData(AudioSource audioSource, ByteBuffer data) throws Exception;

    void onAudioSourceStopped(AudioSource audioSource);

    void onAudioSourceError(AudioSource audioSource, Error error);
}
