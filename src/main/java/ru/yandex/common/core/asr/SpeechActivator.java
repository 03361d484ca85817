/*
 * Start and stop control for a speech recognition session.
 */
package ru.yandex.common.core.asr;

public interface SpeechActivator {

    void start();

    void stop();
}
