/*
 * Receives the outcome of an utterance: its id, language or engine name, text, whether it was
 * slow, whether it failed, and whether the native engine spoke it.
 */
package ru.yandex.mt.speech_synthesizer;

public interface SpeechSynthesizerLogger {
    void log(int speechId, String language, String text, boolean isSlow, boolean isError, boolean isNative);
}
