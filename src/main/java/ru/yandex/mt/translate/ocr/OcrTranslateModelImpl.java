/*
 * Drives one translation session for a piece of recognized text and reports every outcome to an
 * OcrTranslateModelListener. openSession stores the text and language pair and registers this
 * object with the examples, translator, dictionary, synthesizer and collections services.
 * requestTranslations then builds requests from that session and sends them tagged with requestId.
 * Translator, examples and dictionary callbacks whose id differs from requestId are dropped, and a
 * successful translation is kept in the session so speech and collection records can reuse it.
 * Before openSession and after destroy, requestTranslations reports an error and the other public
 * session-based methods return early.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.mt.speech_synthesizer.SpeechData;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.text_translator.TextTranslatorData;
import ru.yandex.mt.text_translator.TextTranslatorData$Builder;
import ru.yandex.mt.text_translator.TextTranslatorListener;
import ru.yandex.mt.text_translator.TextTranslatorResult;
import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.CollectionRecord$Builder;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.mt.translate.collections.CollectionsListener;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_dictionary.WordDictionaryData;
import ru.yandex.mt.word_dictionary.WordDictionaryListener;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamples;
import ru.yandex.mt.word_examples.WordExamplesData;
import ru.yandex.mt.word_examples.WordExamplesListener;
import ru.yandex.mt.word_examples.WordExamplesResult;

/**
 * Implements all five service listener interfaces, so the same object that issues requests also
 * receives their callbacks. Each callback rechecks the listener for null because destroy clears
 * it.
 */
public class OcrTranslateModelImpl implements OcrTranslateModel,
                                              CollectionsListener,
                                              WordExamplesListener,
                                              TextTranslatorListener,
                                              WordDictionaryListener,
                                              SpeechSynthesizerListener {

    private final WordExamples examples;
    private final TextTranslator translator;
    private final WordDictionary dictionary;
    private final CollectionsController collections;
    private final SpeechSynthesizer synthesizer;
    private final TranslateSettingsProvider settingsProvider;
    private final TranslateMessageProvider messageProvider;

    private final OcrLogger logger;

    /**
     * Null until openSession and again after destroy. It holds the text, the language pair and,
     * once a non-empty translation result arrives, the translated string.
     */
    private TranslateSession session;

    private OcrTranslateModelListener listener;

    /**
     * Passed only when speaking the source text, and never reassigned after construction.
     */
    private int speechId;

    /**
     * Tags the translate, examples and dictionary requests and the translation speech. Translator
     * and lookup callbacks carrying any other id are ignored. Never reassigned after construction.
     */
    private int requestId;

    public OcrTranslateModelImpl(int speechId, int requestId,
                                 OcrLogger logger,
                                 WordExamples examples,
                                 TextTranslator translator,
                                 WordDictionary dictionary,
                                 SpeechSynthesizer synthesizer,
                                 TranslateSettingsProvider settingsProvider,
                                 CollectionsController collections,
                                 TranslateMessageProvider messageProvider,
                                 OcrTranslateModelListener listener) {
        this.listener = listener;

        this.logger = logger;

        this.speechId = speechId;
        this.requestId = requestId;

        this.examples = examples;
        this.translator = translator;
        this.dictionary = dictionary;
        this.messageProvider = messageProvider;
        this.settingsProvider = settingsProvider;
        this.synthesizer = synthesizer;
        this.collections = collections;
    }

    @Override
    public void logStart() {
        logger.logOpen();
    }

    @Override
    public void logClose() {
        logger.logClose();
    }

    @Override
    public void refreshTranslationSpeech() {
        // Reads the field once, so the null check and the call use the same reference even if
        // destroy clears the field in between.
        OcrTranslateModelListener lsn = listener;
        if (lsn == null) return;

        final SpeechData data = translationSpeechData();
        if (data == null) return;

        // The synthesizer state for this text decides both values sent on. canStop is true only
        // when the state equals 2, and the message resource comes from the provider for that same
        // state.
        final int state = synthesizer.getState(data);

        lsn.updateSpeechState(state == 2,
                messageProvider.getMessageRes(state));
    }

    @Override
    public void refreshSourceSpeech() {
        OcrTranslateModelListener lsn = listener;
        if (lsn == null) return;

        final SpeechData data = sourceSpeechData();
        if (data == null) return;

        // Same steps as refreshTranslationSpeech, but for the source text and through
        // showSpeechState instead of updateSpeechState.
        final int state = synthesizer.getState(data);

        lsn.showSpeechState(state == 2,
                messageProvider.getMessageRes(state));
    }

    @Override
    public void speakSource() {
        final SpeechData data = sourceSpeechData();
        // Source speech is tagged with speechId and translation speech with requestId. The speech
        // callbacks below ignore the id either way.
        if (data != null) synthesizer.speak(data, speechId);
    }

    @Override
    public void requestTranslations() {
        // Only the translate request is required. If it cannot be built (no session, or an empty
        // to-code), the listener gets showError and nothing is sent. Examples and dictionary data
        // are null under those same conditions, so past this point only their isLookupAvailable
        // checks can skip them.
        TextTranslatorData tData = translateData();

        if (tData == null) {
            notifyError();
            return;
        }

        // The result returns through onResult or onError, which route to onTranslateResult and
        // onTranslateError and are matched against requestId.
        translator.translate(tData, requestId);

        WordExamplesData expData = examplesData();
        if (expData != null && examples.isLookupAvailable(expData)) {
            examples.lookup(expData, requestId);
        }

        WordDictionaryData dictData = dictionaryData();
        if (dictData != null && dictionary.isLookupAvailable(dictData)) {
            dictionary.lookup(dictData, requestId);
        }
    }

    @Override
    public void setLoggingEnabled(boolean value) {
        logger.logToggle(value);
    }

    /**
     * The presenter's setRecording picks stopLogging for false and logSpeechPlayed for true.
     */
    @Override
    public void stopLogging() {
        logger.logRetry();
    }

    @Override
    public void logSpeechPlayed() {
        logger.logCamera();
    }

    /**
     * Called by the presenter each time recognized text is passed on to the view.
     */
    @Override
    public void logTranslationShown() {
        logger.logRecognizeClick();
    }

    @Override
    public void openSession(String text, LangPair langPair) {

        // A new session replaces the old one. Any earlier translation is dropped, and
        // getTranslation throws again until the next result.
        session = new TranslateSession(text, langPair);

        // add listeners
        examples.addListener(this);
        // Registration happens per session rather than in the constructor. unregisterListeners,
        // reached from close or destroy, detaches all five services.
        translator.addListener(this);
        dictionary.addListener(this);
        synthesizer.addListener(this);

        collections.addListener(this);

        // The favorite control starts from whether the collections controller is enabled.
        OcrTranslateModelListener lsn = listener;
        if (lsn != null) {
            lsn.setFavorite(collections.isEnabled());
        }
    }

    @Override
    public void unregisterListeners() {

        // Detaches from the same five services openSession attached to. Session and listener are
        // kept, so a later openSession can attach again.
        examples.removeListener(this);
        translator.removeListener(this);
        dictionary.removeListener(this);
        synthesizer.removeListener(this);

        collections.removeListener(this);
    }

    @Override
    public void updateFavoriteState() {
        OcrTranslateModelListener lsn = listener;
        if (lsn != null && session != null) {

            // This record carries only text and translation, with no pair or collection id, and
            // its isValid result alone picks showFavorited or showUnfavorited. getTranslation
            // throws if no translation has arrived yet.
            CollectionRecord$Builder builder =
                    new CollectionRecord$Builder();
            builder.setText(session.text);
            builder.setTranslation(session.getTranslation());

            CollectionRecord record = builder.build();

            if (record.isValid()) {
                lsn.showFavorited();
            } else {
                lsn.showUnfavorited();
            }
        }
    }

    @Override
    public void notifyLangPair() {
        OcrTranslateModelListener lsn = listener;

        if (lsn != null && session != null) {
            lsn.openTranslation(session.text, session.langPair);
        }
    }

    @Override
    public void releaseServices() {
        // Cancels the three request services only. Speech is stopped separately by stopSpeech, and
        // the listeners stay registered.
        examples.cancel();
        dictionary.cancel();
        translator.cancel();
    }

    @Override
    public void stopSpeech() {
        synthesizer.stop();
    }

    @Override
    public void prepareRecord() {
        OcrTranslateModelListener lsn = listener;

        if (lsn != null && session != null) {
            // Builds the full record but does not store it. The listener receives it through
            // saveRecord, and no collection id is set.
            CollectionRecord$Builder builder =
                    new CollectionRecord$Builder();

            builder.setText(session.text);
            builder.setLangPair(session.langPair);
            builder.setTranslation(session.getTranslation());

            lsn.saveRecord(builder.build());
        }
    }

    @Override
    public void addHistoryRecord() {
        if (session == null) return;

        // Read once, so the stored record and the collection selected afterwards use the same id.
        long collectionId = collections.getCollectionId();

        CollectionRecord$Builder builder =
                new CollectionRecord$Builder();

        builder.setText(session.text);
        builder.setLangPair(session.langPair);
        builder.setTranslation(session.getTranslation());

        builder.setCollectionId(collectionId);

        collections.addRecord(builder.build());
        // Unlike addToCollections, also selects the collection the record went into.
        collections.selectCollection(collectionId);
    }

    @Override
    public void addToCollections() {
        if (session == null) return;

        CollectionsController ctrl = collections;

        CollectionRecord$Builder builder =
                new CollectionRecord$Builder();

        builder.setText(session.text);
        builder.setLangPair(session.langPair);
        builder.setTranslation(session.getTranslation());

        builder.setCollectionId(collections.getCollectionId());

        ctrl.addRecord(builder.build());
    }

    @Override
    public void speakTranslation() {
        final SpeechData data = translationSpeechData();
        if (data != null) synthesizer.speak(data, requestId);
    }

    /**
     * Reached from onDone for both source and translation speech. The id is not checked, so any
     * finished utterance reports loaded.
     */
    @Override
    public void onSpeechEvent(int id) {
        notifyLoaded();
    }

    @Override
    public void onSpeechStopped(int id) {

    }

    /**
     * Reached from the synthesizer's onError with the error code as the state. Neither value is
     * used, so an error raises showLoaded exactly like completion.
     */
    @Override
    public void onSpeechEvent(int id, int state) {
        notifyLoaded();
    }

    /**
     * Example lookup failures are dropped; only translation failures reach showError.
     */
    @Override
    public void onLookupError(int id, WordExamplesData request, Throwable error) {

    }

    @Override
    public void onLookupResult(int id,
                               WordExamplesData request,
                               WordExamplesResult result) {
        final OcrTranslateModelListener l = listener;
        // Results for any other request id are discarded, as are results that arrive after destroy
        // has cleared the listener.
        if (l != null && id == requestId) l.showExamples(result);
    }

    @Override
    public void onTranslateError(final int id,
                                 final TextTranslatorData request,
                                 final Throwable error) {
        if (id != requestId) return;
        notifyError();
    }

    @Override
    public void onTranslateResult(final int id,
                                  final TextTranslatorData request,
                                  final TextTranslatorResult result) {
        // A callback for another request id is ignored. A null result, or one whose translation is
        // empty (for example ""), goes to showError; any other string is stored in the session and
        // shown.
        if (id != requestId) return;

        if (result == null) {
            notifyError();
            return;
        }

        final String translation = result.getTranslation();

        if (StringUtils.isEmpty(translation)) {
            notifyError();
        } else {
            setTranslation(translation);
        }
    }

    /**
     * Dictionary lookup failures are ignored, as with examples.
     */
    @Override
    public void onLookupError(int id, WordDictionaryData request,
                              Throwable error) {

    }

    @Override
    public void onLookupResult(int id, WordDictionaryData request,
                               WordDictionaryResult result) {

        final OcrTranslateModelListener l = listener;
        if (l != null && id == requestId) {
            l.showDictionary(result);
        }
    }

    /**
     * The collection callbacks are forwarded with no request-id or session check.
     */
    @Override
    public void onCollectionChanged(CollectionItem item) {
        final OcrTranslateModelListener listener = this.listener;
        if (listener != null) listener.showCollectionItem(item);
    }

    @Override
    public void onStateChanged(boolean visible, boolean isCollection) {
        final OcrTranslateModelListener listener = this.listener;
        if (listener != null) listener.showFlags(visible, isCollection);
    }

    /**
     * The presenter answers refreshView by calling addToCollections.
     */
    @Override
    public void onCollectionsUpdated() {
        final OcrTranslateModelListener listener = this.listener;
        if (listener != null) listener.refreshView();
    }

    @Override
    public void onIdle() {

    }

    /**
     * Stores the string before notifying, because the presenter's showTranslation immediately
     * calls addToCollections and refreshTranslationSpeech. Both read session.getTranslation and
     * would throw if it were still null.
     */
    private void setTranslation(String translation) {

        if (session != null) session.setTranslation(translation);

        final OcrTranslateModelListener listener = this.listener;
        if (listener != null) listener.showTranslation(translation);
    }

    /**
     * Raised for every speech completion and every speech error.
     */
    private void notifyLoaded() {
        final OcrTranslateModelListener l = listener;
        if (l != null) l.showLoaded();
    }

    private void notifyError() {
        final OcrTranslateModelListener l = listener;
        if (l != null) l.showError();
    }

    /**
     * Unregisters first, then drops listener and session. Later callbacks find no listener, and
     * every session-based method returns early until openSession is called again.
     */
    @Override
    public void destroy() {
        unregisterListeners();
        listener = null;
        session = null;
    }

    /**
     * Example: a pair with from-code "en" and to-code "de" gives a builder of ("en", "de", text),
     * because getTargetLang returns the from-code and getSpeechLang the to-code. Returns null with
     * no session or an empty to-code.
     */
    private TextTranslatorData translateData() {

        if (session == null) return null;

        final String langCode = session.getSpeechLang();

        if (StringUtils.isEmpty(langCode)) return null;

        TextTranslatorData$Builder builder =
                new TextTranslatorData$Builder(session.getTargetLang(),
                                               langCode,
                                               session.text);

        builder.setOffline(settingsProvider.isTranslateEnabled());

        return builder.build();
    }

    private WordDictionaryData dictionaryData() {
        if (session == null) return null;

        final String langCode = session.getSpeechLang();

        if (StringUtils.isEmpty(langCode)) return null;

        // Null under the same conditions as translateData. The arguments are the lookup options,
        // the text, the from-code and then the to-code.
        WordDictionaryData.Builder builder =
                new WordDictionaryData.Builder(settingsProvider.getLookupOptions(),
                                               session.text,
                                               session.getTargetLang(),
                                               langCode);

        builder.setFlags(7);
        builder.setOffline(settingsProvider.isTranslateEnabled());

        return builder.build();
    }

    private WordExamplesData examplesData() {
        if (session == null) return null;

        final String langCode = session.getSpeechLang();

        if (StringUtils.isEmpty(langCode)) return null;

        // Built like the dictionary request but with no offline setting.
        WordExamplesData.Builder builder =
                new WordExamplesData.Builder(settingsProvider.getLookupOptions(),
                                             session.text,
                                             session.getTargetLang(),
                                             langCode);
        builder.setFlags(7);

        return builder.build();
    }

    private SpeechData sourceSpeechData() {
        if (session == null) return null;

        // Speaks the recognized text in the pair's from-code. Unlike translationSpeechData, it
        // needs only a session, not a translation.
        return new SpeechData(session.text,
                              session.getTargetLang(),
                              1.0F,
                              settingsProvider.isTranslateEnabled());
    }

    private SpeechData translationSpeechData() {
        if (session == null) return null;

        final String language = session.getSpeechLang();

        // Only a null to-code stops here, not an empty one. getTranslation then throws if no
        // translation has arrived.
        if (language == null) return null;

        return new SpeechData(session.getTranslation(),
                              language,
                              1.0F,
                              settingsProvider.isTranslateEnabled());
    }

    /**
     * Per-session state. Text and pair are fixed at creation; the translation is filled in when a
     * non-empty result arrives.
     */
    private static class TranslateSession {

        final String text;
        final LangPair langPair;

        private String translation;

        TranslateSession(String text, LangPair pair) {
            this.text = text;
            this.langPair = pair;
        }

        void setTranslation(String translation) {
            this.translation = translation;
        }

        /**
         * getSpeechLang returns the pair's to-code and getTargetLang its from-code; callers use
         * these names as they stand.
         */
        String getSpeechLang() {
            return langPair.getToCode();
        }

        /**
         * Throws instead of returning null, so every record builder and the translation speech
         * need an earlier successful result.
         */
        String getTranslation() {
            if (translation == null) {
                throw new IllegalStateException(
                        "Translation must not be null!");
            }
            return translation;
        }

        String getTargetLang() {
            return langPair.getFromCode();
        }
    }

    // The listener methods the translator and the synthesizer call, handed on to this model's own
    // names above.

    @Override
    public void onResult(int id, TextTranslatorData request, TextTranslatorResult result) {
        onTranslateResult(id, request, result);
    }

    @Override
    public void onError(int id, TextTranslatorData request, Throwable error) {
        onTranslateError(id, request, error);
    }

    /**
     * Nothing happens when the engine is ready; speech starts only on an explicit speak call.
     */
    @Override
    public void onEngineReady() {
    }

    /**
     * GUESS: the model has no step for the start of speech; only its end reports loaded.
     */
    @Override
    public void onSpeakStarted(int speechId) {
    }

    /**
     * Completion of either utterance reaches notifyLoaded through onSpeechEvent.
     */
    @Override
    public void onDone(int speechId) {
        onSpeechEvent(speechId);
    }

    /**
     * The synthesizer's error code is handed on as the state argument.
     */
    @Override
    public void onError(int speechId, int errorCode) {
        onSpeechEvent(speechId, errorCode);
    }
}
