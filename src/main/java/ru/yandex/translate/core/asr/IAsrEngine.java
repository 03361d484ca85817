/*
 * Contract for a single speech recognition engine that AsrManager starts, stops and receives
 * errors from.
 */
package ru.yandex.translate.core.asr;

interface IAsrEngine {

    void setErrorListener(onEngineErrorListener listener);

    boolean supportsLanguage(String yaLang);

    void start();

    void cancel();

    void stop();

    boolean isRecording();

    boolean isAvailable();
}
