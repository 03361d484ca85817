package ru.yandex.mt.translate.ocr;

import ru.yandex.common.models.LangPair;
import ru.yandex.mt.core.Destroyable;

/**
 * Model of the OCR translation dialog: one session holds the recognized text and its language
 * pair, and the model translates it, speaks it, logs it and saves it to history and collections.
 */
public interface OcrTranslateModel extends Destroyable {

    void openSession(String text, LangPair langPair);

    void notifyLangPair();

    void requestTranslations();

    void prepareRecord();

    void addHistoryRecord();

    void addToCollections();

    void updateFavoriteState();

    void speakSource();

    void speakTranslation();

    void stopSpeech();

    void refreshSourceSpeech();

    void refreshTranslationSpeech();

    void releaseServices();

    void unregisterListeners();

    void setLoggingEnabled(boolean value);

    void stopLogging();

    void logStart();

    void logClose();

    void logSpeechPlayed();

    void logTranslationShown();
}
