/*
 * The contract each speech backend meets, so the synthesizer can check text, language and offline
 * support, then start, stop or shut it down.
 */
package ru.yandex.mt.speech_synthesizer;

public interface SpeechSynthesizerEngine {
    void speak(SpeechData data);

    void stop();

    void shutdown();

    String getEngineName();

    boolean isReady();

    boolean isBusy();

    boolean isTextValid(String text);

    boolean isLanguageSupported(String language);

    boolean supportsOffline();
}
