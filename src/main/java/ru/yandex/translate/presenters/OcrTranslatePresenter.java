/*
 * Sits between an OcrTranslateModel and an OcrTranslatePresenter$IOcrTranslatePresenterListener.
 * Public methods turn screen actions into model calls, and the model listener callbacks are passed
 * on to the presenter listener. Every listener call is guarded by a null check, so listener events
 * after release are skipped; release also nulls the model, so public actions have to come before
 * it. Speech goes through handleTtsStatus, which stops current speech, reports an invalid state as
 * an error label, and starts speaking the source or translated text only from a stopped status.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.models.OcrTranslateModel;
import ru.yandex.translate.models.OcrTranslateModel$IOcrTranslateModelListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class OcrTranslatePresenter implements OcrTranslateModel$IOcrTranslateModelListener {

    /**
     * Created in the constructor with this presenter as its listener; null after release.
     */
    private OcrTranslateModel model;

    /**
     * Null after release; every notification checks it first.
     */
    private OcrTranslatePresenter$IOcrTranslatePresenterListener listener;

    public OcrTranslatePresenter(SpeechSynthesizer speechSynthesizer, OcrTranslatePresenter$IOcrTranslatePresenterListener listener) {
        this.listener = listener;
        model = new OcrTranslateModel(speechSynthesizer, this);
    }

    /**
     * Stops speech, then calls retryTranslation and stop on the model, in that order.
     */
    public void pause() {
        model.stopSpeaking();
        model.retryTranslation();
        model.stop();
    }

    public void translate(String text, LangPair langPair) {
        // Network availability is read from the model at call time and passed along with the text.
        model.start(text, langPair, model.isNetworkAvailable());
        // Runs after the model has the new text: the listener hides progress and the model's
        // translateText runs.
        clearTranslation();

        model.updateSourceTtsState();
    }

    public void release() {
        model.destroy();
        model = null;
        listener = null;
    }

    @Override
    public void onChanged() {
        if (listener == null)
            return;

        // Both the changed-status and play-status callbacks receive STOP.
        listener.onTtsStatusChanged(TtsStatus.STOP);
        listener.onTtsPlayStatus(TtsStatus.STOP);
    }

    @Override
    public void onSaved() {
        if (listener != null) {
            listener.onTranslateStarted();
        }
    }


    @Override
    public void onUnsaved() {
        if (listener != null)
            listener.onPlaybackFinished();
    }

    /**
     * Disabling only updates the save state; enabling shares the record when shared is true and
     * otherwise adds it to history.
     */
    public void setPlaybackState(boolean enable, boolean shared) {
        if (!enable) {
            model.updateSaveState();
            return;
        }

        if (shared)
            model.shareRecord();
        else
            model.addToHistory();
    }

    @Override
    public void onTranslateError() {
        if (listener != null) {
            listener.onShowProgress();
        }
    }


    public void stopSpeech() {
        model.openEditor();
    }

    public void hideTranslation() {
        clearTranslation();
    }

    public void playSpeech() {
        model.shareRecord();
    }


    @Override
    public void showTranslation(String text, JsonYandexDictNew response) {
        model.saveRecord();
        model.updateTranslatedTtsState();

        if (listener != null) {
            listener.onDictionaryResult(text, response);
        }
    }

    @Override
    public void onSourceClick(String text, LangPair langPair) {
        if (listener != null) {
            listener.onTranslationResult(text, langPair);
        }
    }

    @Override
    public void onCollectionUpdated() {
        model.saveRecord();
    }

    public void onPlayStatus(TtsStatus status, ControlTtsState ttsState2) {
        // Source side: passes isSource true to handleTtsStatus.
        handleTtsStatus(status, ttsState2, true);
    }

    public void onStopStatus(TtsStatus ttsStatus, ControlTtsState ttsState2) {
        // Translated side: passes isSource false to handleTtsStatus.
        handleTtsStatus(ttsStatus, ttsState2, false);
    }

    @Override
    public void onRecordState(boolean isDar, boolean isPlay) {
        if (listener != null) {
            listener.onPlayModeChanged(isDar, isPlay);
        }
    }

    @Override
    public void onHistoryItem(CollectionItem item) {
        if (listener != null) {
            listener.onItemSaved(item);
        }
    }

    @Override
    public void onShareRecord(CollectionRecord record) {
        if (listener != null) {
            listener.onRecordSaved(record);
        }
    }

    @Override
    public void onSourceTtsState(ControlTtsState state) {
        if (listener != null) {
            listener.onControlStateChanged(state);
        }
    }

    @Override
    public void onTranslatedTtsState(ControlTtsState state) {
        if (listener != null) {
            listener.onControlStateUpdated(state);
        }
    }

    private void notifyPlayState(boolean isChanged) {
        if (listener == null)
            return;

        if (isChanged)
            listener.onTtsStatusChanged(TtsStatus.PLAY);
        else
            listener.onTtsPlayStatus(TtsStatus.PLAY);
    }

    private void handleTtsStatus(TtsStatus status, ControlTtsState state, boolean isSource) {
        // Current speech is stopped first, whatever the status.
        model.stopSpeaking();
        // An invalid state ends here with its error label, so nothing is spoken.
        if (!state.isValid()) {
            showTtsError(state);
            return;
        }

        // Speaking starts only from STOP; with any other status the call only stops speech.
        if (status == TtsStatus.STOP) {
            // true reports through onTtsStatusChanged and false through onTtsPlayStatus, each with
            // PLAY.
            notifyPlayState(isSource);

            if (isSource) {
                model.speakSource();
            } else {
                model.speakTranslated();
            }
        }
    }

    private void showTtsError(ControlTtsState state) {
        if (listener == null)
            return;

        // The state's label resource id is looked up and handed to the listener's
        // onRotationChanged.
        final int label = ControlTtsState.getLabelResId(state.getState2());
        listener.onRotationChanged(label);
    }

    private void clearTranslation() {
        if (listener != null)
            listener.onHideProgress();

        model.translateText();
    }

}
