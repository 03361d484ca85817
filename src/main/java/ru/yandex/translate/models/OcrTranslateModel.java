/*
 * Holds one recognized text and its translation for a translation screen, and connects them to the
 * OCR translation request, speech synthesis and the user's collections. start stores the trimmed
 * source text and the pair, then subscribes to OcrInteractor, CollectionsInteractor and the
 * SpeechSynthesizer. stop unsubscribes, and destroy also drops the listener so later callbacks are
 * ignored. Translation results arrive through update and fill translatedText, which the save,
 * share, history and speech methods then read. Collection requests carry fixed request ids, so
 * only answers to this model's own requests reach the listener.
 */
package ru.yandex.translate.models;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.speech_synthesizer.SpeechData;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.interactor.OcrInteractor;
import ru.yandex.translate.core.interactor.OcrInteractor$TranslateTextErrorEvent;
import ru.yandex.translate.core.interactor.OcrInteractor$TranslateTextResultEvent;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$RecordStateEvent;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.CollectionRecord$Builder;

public class OcrTranslateModel implements Observer, SpeechSynthesizerListener {

    private final CollectionsInteractor collectionsInteractor;
    private final SpeechSynthesizer speechSynthesizer;
    private final OcrInteractor interactor;
    private final TranslateApp app;

    /**
     * Null after destroy; every callback checks it before use.
     */
    private OcrTranslateModel$IOcrTranslateModelListener listener;
    private LangPair langPair;
    private String sourceText;
    private String translatedText;

    /**
     * Passed both to the translation request and to each SpeechData this model builds.
     */
    private boolean playAutomatically;

    public OcrTranslateModel(SpeechSynthesizer speechSynthesizer,
                             OcrTranslateModel$IOcrTranslateModelListener listener) {
        this.listener = listener;
        this.app = TranslateApp.instance;
        this.speechSynthesizer = speechSynthesizer;
        this.interactor = OcrInteractor.getInstance();
        this.collectionsInteractor = CollectionsInteractor.getInstance();
    }

    public void start(String text, LangPair langPair, boolean playAutomatically) {
        // Resets the translation so that save, share and speech methods see no stale text from an
        // earlier start.
        this.sourceText = StringUtils.trimWhitespace(text);
        this.translatedText = null;
        this.langPair = langPair;

        interactor.addObserver(this);
        speechSynthesizer.addListener(this);

        this.playAutomatically = playAutomatically;

        collectionsInteractor.addObserver(this);
    }

    public void stop() {
        interactor.deleteObserver(this);
        speechSynthesizer.removeListener(this);

        collectionsInteractor.deleteObserver(this);
    }

    public void destroy() {
        stop();
        listener = null;
    }

    @Override
    public void onEngineReady() {
        // do nothing
    }

    @Override
    public void onSpeakStarted(int id) {
        // do nothing
    }

    /**
     * Every finished or failed utterance, whatever its id, only prompts the listener to refresh.
     */
    @Override
    public void onDone(int id) {
        notifyDataChanged();
    }

    @Override
    public void onError(int id, int code) {
        notifyDataChanged();
    }

    /**
     * Routes by sender, so OCR events and collection events are handled separately; events from
     * any other observable are dropped.
     */
    @Override
    public void update(Observable observable, Object event) {
        if (observable instanceof OcrInteractor) {
            onOcrEvent(event);
        } else if (observable instanceof CollectionsInteractor) {
            onCollectionEvent(event);
        }
    }

    private void onOcrEvent(Object event) {
        if (event instanceof OcrInteractor$TranslateTextErrorEvent) {
            onTranslateError();
        } else if (event instanceof OcrInteractor$TranslateTextResultEvent) {
            onTranslateResult((OcrInteractor$TranslateTextResultEvent) event);
        }
    }

    private void onCollectionEvent(Object event) {
        if (event instanceof CollectionsInteractor$RecordStateEvent) {
            onRecordState((CollectionsInteractor$RecordStateEvent) event);
        } else if (event instanceof CollectionsInteractor$CollectionItemEvent) {
            onCollectionItem((CollectionsInteractor$CollectionItemEvent) event);
        } else if (event instanceof CollectionsInteractor$CollectionUpdateEvent) {
            onCollectionUpdated();
        }
    }

    private void onCollectionItem(CollectionsInteractor$CollectionItemEvent event) {
        // Only answers to addToHistory's ocrTranslateItemRequest that carry a non-null item are
        // passed on.
        if (listener != null && event.item != null
                && "ocrTranslateItemRequest".equals(event.requestId)) {
            listener.onHistoryItem(event.item);
        }
    }

    private void onRecordState(CollectionsInteractor$RecordStateEvent event) {
        if (listener == null || !"ocrTranslateStateRequest".equals(event.requestId)) {
            return;
        }
        // Trace: state 2 gives (false, false), state 3 gives (true, true), and any other state
        // gives (true, false).
        listener.onRecordState(event.state != 2,
                event.state == 3);
    }

    private void onCollectionUpdated() {
        if (listener != null) {
            listener.onCollectionUpdated();
        }
    }

    private void onTranslateError() {
        if (listener != null) {
            listener.onTranslateError();
        }
    }

    private void onTranslateResult(OcrInteractor$TranslateTextResultEvent event) {
        // Stored trimmed even when no listener is attached, so later save, share or speech calls
        // still use it.
        translatedText = StringUtils.trimWhitespace(event.text);

        if (listener != null) {
            listener.showTranslation(translatedText, event.dict);
        }
    }

    /**
     * Builds a record from the source text and translation only, with no pair or collection, and
     * lets its isValid choose between onSaved and onUnsaved; nothing is stored here.
     */
    public void updateSaveState() {
        if (listener == null) {
            return;
        }

        CollectionRecord record = new CollectionRecord$Builder()
                .setText(sourceText)
                .setTranslation(translatedText)
                .build();
        if (record.isValid()) {
            listener.onSaved();
        } else {
            listener.onUnsaved();
        }
    }

    public void saveRecord() {
        // Requests the state of a record built from the current text, pair and translation in the
        // selected collection. The answer is tagged ocrTranslateStateRequest and reaches the
        // listener through onRecordState.
        collectionsInteractor.loadRecordState("ocrTranslateStateRequest",
                new CollectionRecord$Builder()
                .setText(sourceText)
                .setLangPair(langPair)
                .setTranslation(translatedText)
                .setCollectionId(collectionsInteractor.getSelectedCollectionId())
                .build());
    }

    public void retryTranslation() {
        interactor.retry();
    }

    public void openEditor() {
        if (listener != null) {
            listener.onSourceClick(sourceText, langPair);
        }
    }

    public void translateText() {
        interactor.translateText(sourceText, langPair, playAutomatically);
    }

    public void stopSpeaking() {
        speechSynthesizer.stop();
    }

    public void speakSource() {
        // Source and translated speech are sent with different ids, but onDone and onError treat
        // every id alike.
        speechSynthesizer.speak(buildSourceSpeech(), 4);
    }

    public void speakTranslated() {
        speechSynthesizer.speak(buildTranslatedSpeech(), 5);
    }

    public void shareRecord() {
        if (listener != null) {
            listener.onShareRecord(new CollectionRecord$Builder()
                    .setText(sourceText)
                    .setLangPair(langPair)
                    .setTranslation(translatedText)
                    .build());
        }
    }

    public void addToHistory() {
        // The selected collection id is read once and used both for the new record and for loading
        // it back, so both refer to the same collection; the loaded item returns through
        // onCollectionItem.
        long collectionsId = collectionsInteractor.getSelectedCollectionId();

        collectionsInteractor.addRecord(new CollectionRecord$Builder()
                .setText(sourceText)
                .setLangPair(langPair)
                .setTranslation(translatedText)
                .setCollectionId(collectionsId)
                .build());
        collectionsInteractor.loadCollectionItem(collectionsId, "ocrTranslateItemRequest");
    }

    public void updateSourceTtsState() {
        if (listener == null) {
            return;
        }
        // The synthesizer's validation code for the current source speech becomes a
        // ControlTtsState for the listener.
        int code = speechSynthesizer.validate(buildSourceSpeech());
        listener.onSourceTtsState(ControlTtsState.create(code));
    }

    public void updateTranslatedTtsState() {
        if (listener == null) {
            return;
        }
        int code = speechSynthesizer.validate(buildTranslatedSpeech());
        listener.onTranslatedTtsState(ControlTtsState.create(code));
    }

    public boolean isNetworkAvailable() {
        return app.isNetworkAvailable();
    }

    private void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    private SpeechData buildSourceSpeech() {
        // start must have run first, since langPair supplies the language code here.
        return new SpeechData(sourceText, langPair.getFromCode(), 1.0F, playAutomatically);
    }

    private SpeechData buildTranslatedSpeech() {
        return new SpeechData(translatedText, langPair.getToCode(), 1.0F, playAutomatically);
    }
}
