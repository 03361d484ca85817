package ru.yandex.speechkit;

/**
 * Receives the progress and the result of a voice identification request.
 */
public interface IdentificationListener {
    void onIdentificationStartRecording(VoiceRequest request);

    void onIdentificationStopRecording(VoiceRequest request);

    /**
     * The speaker was identified as the person with the given id.
     */
    void onIdentificationDone(VoiceRequest request, String personId);

    void onIdentificationError(VoiceRequest request, Error error);
}
