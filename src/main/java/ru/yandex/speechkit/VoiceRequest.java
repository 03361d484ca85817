package ru.yandex.speechkit;

/**
 * A running request on the voice service: started once, then either stopped recording (to get
 * its result) or cancelled, and destroyed at the end.
 */
public interface VoiceRequest {
    void start();

    void stopRecording();

    void cancel();

    void destroy();
}
