package ru.yandex.mt.speech_synthesizer;

public interface SpeechSynthesizerListener {

    void onEngineReady();

    void onSpeakStarted(int speechId);

    void onDone(int speechId);

    void onError(int speechId, int errorCode);
}
