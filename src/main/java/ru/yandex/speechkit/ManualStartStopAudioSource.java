package ru.yandex.speechkit;

/**
 * An audio source that records only between explicit start and stop calls.
 */
public interface ManualStartStopAudioSource extends AudioSource {
    void start();
}
