package ru.yandex.speechkit;

/**
 * Receives the progress and the result of a voice registration request.
 */
public interface RegistrationListener {
    void onRegistrationStartRecording(VoiceRequest request);

    void onRegistrationStopRecording(VoiceRequest request);

    void onRegistrationDone(VoiceRequest request);

    void onRegistrationError(VoiceRequest request, Error error);
}
