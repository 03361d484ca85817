/*
 * Operations the view side calls: starting a session with recognized text and a language pair,
 * speech requests, recognition and recording flags, logging, and closing or destroying the
 * screen's services.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.common.models.LangPair;

public interface OcrTranslatePresenter {
    void destroy();

    void requestSpeech(boolean canStop, boolean play, int messageRes);

    void startSession(String text, LangPair langPair);

    void onRecognitionFlags(boolean visible, boolean isCollection);

    void requestSpeechAndStore(boolean canStop, boolean play, int messageRes);

    void onLoaded();

    void setRecording(boolean enabled);

    void onTextRecognized(String text);

    void setRecognitionActive(boolean visible);

    void refreshLangPair();

    void setLoggingEnabled(boolean enabled);

    void close();

    void addRecord();
}
