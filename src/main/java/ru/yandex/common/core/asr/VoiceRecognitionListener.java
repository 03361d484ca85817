/*
 * Callbacks for recognition output, errors and changes in listening state, plus initial text and
 * language.
 */
package ru.yandex.common.core.asr;

public interface VoiceRecognitionListener {

    String getInitialText();

    void onError(int errorCode);

    void onResult(String text, boolean finalResult);

    void onListeningChanged(boolean listening);

    String getLanguage();
}
