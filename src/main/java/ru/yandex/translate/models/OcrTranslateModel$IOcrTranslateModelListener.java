/*
 * Callback contract through which OcrTranslateModel reports translation results, speech and save
 * states, and collection events to its owner; the model calls it only while it holds a non-null
 * listener.
 */
package ru.yandex.translate.models;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface OcrTranslateModel$IOcrTranslateModelListener {

    void onChanged();

    void showTranslation(String text, JsonYandexDictNew dict);

    void onSourceClick(String text, LangPair langPair);

    void onShareRecord(CollectionRecord record);

    void onHistoryItem(CollectionItem item);

    /**
     * The model derives both flags from one state value, so isFavorite is true only when
     * isAvailable is also true.
     */
    void onRecordState(boolean isAvailable, boolean isFavorite);

    void onSourceTtsState(ControlTtsState state);

    void onTranslatedTtsState(ControlTtsState state);

    /**
     * updateSaveState picks onSaved or onUnsaved according to whether the record built from source
     * and translation is valid.
     */
    void onSaved();

    void onUnsaved();

    void onTranslateError();

    void onCollectionUpdated();
}
