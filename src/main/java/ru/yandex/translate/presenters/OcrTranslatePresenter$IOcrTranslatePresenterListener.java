/*
 * Callbacks through which OcrTranslatePresenter reports to its screen: speech status and control
 * states for the source and translated text, dictionary and translation results, saved collection
 * items and records, play mode, progress, and finish events. The presenter skips every call once
 * it has been released.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface OcrTranslatePresenter$IOcrTranslatePresenterListener {

    void onTtsStatusChanged(TtsStatus status);

    void onTtsPlayStatus(TtsStatus status);

    void onControlStateChanged(ControlTtsState state);

    void onControlStateUpdated(ControlTtsState state);

    void onDictionaryResult(String originalText, JsonYandexDictNew response);

    void onTranslationResult(String originalText, LangPair langPair);

    void onItemSaved(CollectionItem item);

    void onRecordSaved(CollectionRecord record);

    void onPlayModeChanged(boolean isPlay, boolean isDar);

    void onRotationChanged(int rotation);

    void onTranslateStarted();

    void onShowProgress();

    void onHideProgress();

    void onPlaybackFinished();
}
