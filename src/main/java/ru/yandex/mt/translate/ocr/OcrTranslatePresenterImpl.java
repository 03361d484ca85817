/*
 * Sits between the view and OcrTranslateModelImpl. It creates the model with itself as the model's
 * listener, turns view events into model calls, and forwards most model results to an
 * OcrTranslatePresenterListener. startSession opens the model session, signals onStart and
 * requests translations. A successful translation then stores a collection record and refreshes
 * translation speech before it reaches the view. close stops speech, cancels requests and
 * unregisters from the services, while destroy also clears the model's session and both listeners.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamples;
import ru.yandex.mt.word_examples.WordExamplesResult;

public class OcrTranslatePresenterImpl implements OcrTranslatePresenter,
                                                  OcrTranslateModelListener {

    /**
     * Created in the constructor with this presenter as its listener.
     */
    private final OcrTranslateModel model;

    /**
     * Cleared by destroy, which is why every forward checks it for null.
     */
    private OcrTranslatePresenterListener listener;

    public OcrTranslatePresenterImpl(int speechId, int requestId,
                                     OcrLogger logger,
                                     WordExamples examples,
                                     TextTranslator translator,
                                     WordDictionary dictionary,
                                     SpeechSynthesizer synthesizer,
                                     TranslateSettingsProvider settingsProvider,
                                     CollectionsController collections,
                                     TranslateMessageProvider messageProvider,
                                     OcrTranslatePresenterListener listener) {
        this.listener = listener;

        model = new OcrTranslateModelImpl(speechId, requestId,
                                          logger,
                                          examples, translator,
                                          dictionary, synthesizer,
                                          settingsProvider, collections,
                                          messageProvider, this);
    }

    /**
     * The model raises refreshView whenever the collections controller reports an update. The
     * response is to store the session record in the current collection, which does nothing before
     * a session exists.
     */
    @Override
    public void refreshView() {
        model.addToCollections();
    }

    @Override
    public void destroy() {
        model.destroy();
        listener = null;
    }

    @Override
    public void onLoaded() {
        // Repeats onStart and the translate request for the current session.
        notifyAndTranslate();
    }

    /**
     * true logs through logSpeechPlayed, false through stopLogging.
     */
    @Override
    public void setRecording(boolean enabled) {
        if (enabled) {
            model.logSpeechPlayed();
        } else {
            model.stopLogging();
        }
    }

    @Override
    public void setRecognitionActive(boolean visible) {
        if (visible) model.logStart();
        else model.logClose();
    }

    /**
     * openSession must run first, because requestTranslations builds its request from the session
     * and otherwise reports showError.
     */
    @Override
    public void startSession(String text, LangPair langPair) {
        model.openSession(text, langPair);
        notifyAndTranslate();
        // refresh input speech
        model.refreshSourceSpeech();
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        model.setLoggingEnabled(enabled);
    }

    /**
     * Sent by the model when speech ends or fails. It hides both buttons that handleSpeech may
     * have shown.
     */
    @Override
    public void showLoaded() {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) {
            l.setSaveButton(false);
            l.setFavoriteButton(false);
        }
    }

    @Override
    public void refreshLangPair() {
        model.notifyLangPair();
    }

    @Override
    public void addRecord() {
        model.prepareRecord();
    }

    /**
     * Leaves the session and both listeners in place, unlike destroy.
     */
    @Override
    public void close() {
        model.stopSpeech();
        model.releaseServices();
        model.unregisterListeners();
    }

    /**
     * Hidden flags refresh the favorite state. Visible ones either hand a record to the view to
     * save (collection) or store it in the current collection and reselect that collection.
     */
    @Override
    public void onRecognitionFlags(boolean visible,
                                   boolean isCollection) {
        if (!visible) {
            model.updateFavoriteState();
        } else {
            if (isCollection) {
                model.prepareRecord();
            } else {
                model.addHistoryRecord();
            }
        }
    }

    @Override
    public void onTextRecognized(String text) {
        model.logTranslationShown();

        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showRecognized(text);
    }

    @Override
    public void openTranslation(String text, LangPair langPair) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) {
            l.openTranslation(text, langPair);
        }
    }

    /**
     * Runs on every successful translation. The model has already stored the string in the
     * session, so both model calls can read it.
     */
    @Override
    public void showTranslation(String translation) {
        model.addToCollections();
        model.refreshTranslationSpeech();

        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showTranslation(translation);
    }

    @Override
    public void showFlags(boolean visible, boolean isCollection) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showFlags(visible, isCollection);
    }

    @Override
    public void showCollectionItem(CollectionItem item) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showCollectionItem(item);
    }

    @Override
    public void saveRecord(CollectionRecord record) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.saveRecord(record);
    }

    @Override
    public void showError() {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showError();
    }

    @Override
    public void showDictionary(WordDictionaryResult result) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) {
            l.showDictionary(result);
        }
    }

    @Override
    public void showExamples(WordExamplesResult result) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) {
            l.showExamples(result);
        }
    }

    @Override
    public void showSpeechState(boolean canStop, int messageRes) {

        final OcrTranslatePresenterListener l = listener;
        if (l != null) {
            l.showSpeechState(canStop, messageRes);
        }
    }

    @Override
    public void requestSpeech(boolean canStop, boolean play, int messageRes) {
        handleSpeech(canStop, play, messageRes, false);
    }

    @Override
    public void updateSpeechState(boolean canStop, int messageRes) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.updateSpeechState(canStop, messageRes);
    }

    @Override
    public void requestSpeechAndStore(boolean canStop, boolean play, int messageRes) {
        handleSpeech(canStop, play, messageRes, true);
    }

    @Override
    public void showUnfavorited() {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showUnfavorited();
    }

    @Override
    public void setFavorite(boolean enabled) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.setFavorite(enabled);
    }

    @Override
    public void showFavorited() {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showFavorited();
    }

    /**
     * Speech is always stopped first. With play false, messageRes is shown as an error code. With
     * play true and canStop true, nothing else happens. With play true and canStop false, source
     * true shows the save button and speaks the source text, while source false shows the favorite
     * button and speaks the translation.
     */
    private void handleSpeech(boolean canStop, boolean play, int messageRes, boolean source) {

        model.stopSpeech();

        if (!play) {
            notifyErrorCode(messageRes);
            return;
        }

        if (canStop) return;

        updateFavoriteUi(source);

        if (source) {
            model.speakSource();
        } else {
            model.speakTranslation();
        }
    }

    /**
     * The button shown here is hidden again by showLoaded once the speech ends or fails.
     */
    private void updateFavoriteUi(boolean source) {
        if (listener == null) return;

        if (source) {
            listener.setSaveButton(true);
        } else {
            listener.setFavoriteButton(true);
        }
    }

    /**
     * onStart reaches the view before the translate request is made, so anything the model reports
     * for this request comes after it.
     */
    private void notifyAndTranslate() {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.onStart();
        // initialize translate
        model.requestTranslations();
    }

    private void notifyErrorCode(int messageRes) {
        final OcrTranslatePresenterListener l = listener;
        if (l != null) l.showErrorCode(messageRes);
    }
}
