/*
 * Callbacks and settings that a speech activator reads and reports to.
 */
package ru.yandex.common.core.asr;

public interface SpeechActivationListener {

    String getInitialText();

    void onError(int errorCode);

    void onResult(String text, boolean finalResult);

    String getLanguage();
}
