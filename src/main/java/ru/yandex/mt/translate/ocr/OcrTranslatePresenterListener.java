/*
 * Screen-side callbacks the presenter forwards to. Most mirror OcrTranslateModelListener one for
 * one, plus onStart before translating, showRecognized for recognized text, showErrorCode when
 * speech is requested with play false, and the save and favorite button toggles.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamplesResult;

public interface OcrTranslatePresenterListener {
    void showRecognized(String text);

    void onStart();

    void setFavoriteButton(boolean visible);

    void updateSpeechState(boolean canStop, int messageRes);

    void setFavorite(boolean enabled);

    void showExamples(WordExamplesResult result);

    void setSaveButton(boolean visible);

    void showSpeechState(boolean canStop, int messageRes);

    void showTranslation(String translation);

    void showFlags(boolean visible, boolean isCollection);

    void showError();

    void openTranslation(String text, LangPair langPair);

    /**
     * messageRes is whatever the caller passed to requestSpeech or requestSpeechAndStore.
     */
    void showErrorCode(int messageRes);

    void saveRecord(CollectionRecord record);

    void showUnfavorited();

    void showDictionary(WordDictionaryResult result);

    void showFavorited();

    void showCollectionItem(CollectionItem item);
}
