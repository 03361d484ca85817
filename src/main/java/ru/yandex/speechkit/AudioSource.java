package ru.yandex.speechkit;

/**
 * A source of recorded audio. Listeners get its data and state changes.
 */
public interface AudioSource {
    void subscribe(AudioSourceListener listener);

    void unsubscribe(AudioSourceListener listener);

    SoundInfo getSoundInfo();

    void stop();

    /**
     * How long, in milliseconds, one buffer of audio is collected before it is delivered.
     */
    int getBufferCaptureTimeout();
}
