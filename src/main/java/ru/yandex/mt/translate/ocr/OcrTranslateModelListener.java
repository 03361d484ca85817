/*
 * Callbacks through which the model pushes results and state to its owner,
 * OcrTranslatePresenterImpl in this code. Each is called only while the model still holds a
 * non-null listener.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamplesResult;

public interface OcrTranslateModelListener {
    void showTranslation(String translation);

    void openTranslation(String text, LangPair langPair);

    void showCollectionItem(CollectionItem item);

    void saveRecord(CollectionRecord record);

    void showDictionary(WordDictionaryResult result);

    void showExamples(WordExamplesResult result);

    /**
     * showSpeechState carries the source-text speech state; updateSpeechState below carries the
     * translation's.
     */
    void showSpeechState(boolean canStop, int messageRes);

    void showFlags(boolean visible, boolean isCollection);

    void showError();

    void updateSpeechState(boolean canStop, int messageRes);

    void showUnfavorited();

    void setFavorite(boolean enabled);

    void showFavorited();

    void showLoaded();

    void refreshView();
}
