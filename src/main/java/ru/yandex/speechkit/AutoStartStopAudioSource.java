package ru.yandex.speechkit;

/**
 * An audio source that starts recording with its first listener and stops after its last one
 * leaves.
 */
public interface AutoStartStopAudioSource extends AudioSource {
}
