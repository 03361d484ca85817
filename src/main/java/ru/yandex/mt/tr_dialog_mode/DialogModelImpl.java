/*
 * Connects the presenter to the recognizer, translator, synthesizer, database and logger. Each
 * setter registers this object as a listener, and destroy stops each service and unregisters it.
 * Every request goes out with the current requestId, and callbacks with an id go on only if it
 * matches. Results reach the presenter as onTextRecognized, onTranslated, onTranslationFailed,
 * onSpeechFinished or onHistoryLoaded. The autoSpeak flag is saved together with the history and
 * read back with it.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.speech_synthesizer.SpeechData;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.text_translator.TextTranslatorData;
import ru.yandex.mt.text_translator.TextTranslatorListener;
import ru.yandex.mt.text_translator.TextTranslatorResult;
import ru.yandex.mt.tr_dialog_mode.db.DialogDataBaseManager;
import ru.yandex.mt.tr_dialog_mode.db.DialogDataBaseManagerImpl;
import ru.yandex.mt.tr_dialog_mode.lang.LangItem;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangsRepository;
import ru.yandex.mt.tr_dialog_mode.logger.TranslateDialogLogger;
import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;
import ru.yandex.mt.voice_recognizer.VoiceRecognizerListener;

public class DialogModelImpl
    implements SpeechSynthesizerListener,
    TextTranslatorListener,
    DialogModel,
    DialogDataBaseManagerImpl.DataBaseManagerListener,
    VoiceRecognizerListener
{

    /**
     * Each service stays null until its setter or initDataBase runs, and every method that uses
     * one checks it first and otherwise does nothing.
     */
    private TextTranslator textTranslator;
    private SpeechSynthesizer speechSynthesizer;
    private VoiceRecognizer voiceRecognizer;
    private TranslateDialogLogger logger;
    private DialogDataBaseManager dataBaseManager;
    private LangValidator langValidator;
    private LangsRepository langsRepository;

    private final DialogPresenter presenter;

    private boolean autoSpeak;
    /**
     * Starts at -1 until setRequestId runs; every outgoing request carries it and every result
     * callback is compared with it.
     */
    private int requestId = -1;
    /**
     * The data last given to speak; speakItem compares with it so that asking again for the item
     * being spoken stops it.
     */
    private SpeechData lastSpeechData;

    public DialogModelImpl(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each service's current work is stopped before the listener is removed and the reference
     * dropped; pending database work is cancelled. Afterwards the setters must run again before
     * the object can do any work.
     */
    @Override
    public void destroy() {
        stopSpeaking();
        if (speechSynthesizer != null) {
            speechSynthesizer.removeListener(this);
            speechSynthesizer = null;
        }

        stopTranslation();
        if (textTranslator != null) {
            textTranslator.removeListener(this);
            textTranslator = null;
        }

        stopRecognition();
        if (voiceRecognizer != null) {
            voiceRecognizer.remove(this);
            voiceRecognizer = null;
        }

        if (dataBaseManager != null) {
            dataBaseManager.cancelAll();
            dataBaseManager = null;
        }
    }

    @Override
    public void onEngineReady() {
        presenter.onReady();
    }

    /**
     * A matching completion is reported as speech finished without error; the error variant below
     * passes true.
     */
    @Override
    public void onDone(int requestId) {
        if (requestId != this.requestId) {
            return;
        }
        notifySpeechFinished(false);
    }

    @Override
    public void onError(int requestId, int errorCode) {
        if (requestId != this.requestId) {
            return;
        }
        notifySpeechFinished(true);
    }

    @Override
    public void onSpeakStarted(int requestId) {
        //ignored
    }

    @Override
    public void onStateChanged(int requestId) {
        //ignored
    }

    @Override
    public void onRecognitionFinished() {
        //ignored
    }

    private void notifySpeechFinished(boolean hasError) {
        presenter.onSpeechFinished(hasError);
    }

    /**
     * The recognizer must be non-null, since it is registered straight away.
     */
    @Override
    public void setVoiceRecognizer(VoiceRecognizer recognizer) {
        this.voiceRecognizer = recognizer;
        recognizer.add(this);
    }

    @Override
    public void setTextTranslator(TextTranslator textTranslator) {
        this.textTranslator = textTranslator;
        textTranslator.addListener(this);
    }

    /**
     * Changing the id makes callbacks still carrying the old id ignored.
     */
    @Override
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public void setSpeechSynthesizer(SpeechSynthesizer speechSynthesizer) {
        this.speechSynthesizer = speechSynthesizer;
        speechSynthesizer.addListener(this);
    }

    @Override
    public void setLogger(TranslateDialogLogger logger) {
        this.logger = logger;
    }

    /**
     * This object becomes the manager's listener, so loaded items come back through onItemsLoaded.
     */
    @Override
    public void initDataBase(Context context) {
        dataBaseManager = new DialogDataBaseManagerImpl(context, this);
    }

    @Override
    public void setLangValidator(LangValidator langValidator) {
        this.langValidator = langValidator;
    }

    @Override
    public void setLangsRepository(LangsRepository langsRepository) {
        this.langsRepository = langsRepository;
    }

    @Override
    public void startRecognition(String langLeft) {
        VoiceRecognizer voiceRecognizer = this.voiceRecognizer;
        // A recognition already running (the recognizer's isReady: a live session) is left alone rather than restarted.
        if (voiceRecognizer == null || voiceRecognizer.isReady()) {
            return;
        }

        VoiceConfiguration.Builder builder = new VoiceConfiguration.Builder(langLeft);
        VoiceConfiguration config = builder.build();
        // The session is built from the language alone and tagged with the current requestId,
        // which the recognizer callbacks below check.
        voiceRecognizer.start(config, requestId);
    }

    @Override
    public void stopRecognition() {
        if (voiceRecognizer == null) {
            return;
        }
        voiceRecognizer.stop();
    }

    /**
     * Items with empty source text are not sent; the answer comes back through onResult or onError
     * under the same requestId.
     */
    @Override
    public void translateItem(DialogItem item) {
        if (textTranslator == null) {
            return;
        }
        TextTranslatorData translatorData = toTranslatorData(item);
        if (translatorData == null) {
            return;
        }

        textTranslator.translate(translatorData, requestId);
    }

    @Override
    public void stopTranslation() {
        if (textTranslator == null) {
            return;
        }
        textTranslator.cancel();
    }

    @Override
    public void onPowerUpdated(int requestId, float soundLevel) {
        if (requestId != this.requestId) {
            return;
        }
        presenter.onSoundLevelChanged(soundLevel);
    }

    /**
     * Partial and final recognition results alike go through StringUtils.normalize before reaching
     * the presenter.
     */
    @Override
    public void onTextResult(int requestId, String recognizedText, boolean textIsNotFinal) {
        if (requestId != this.requestId) {
            return;
        }
        presenter.onTextRecognized(StringUtils.normalize(recognizedText));
    }

    @Override
    public void onStatus(int requestId) {
        if (requestId != this.requestId) {
            return;
        }
        presenter.onRecognitionFinished();
    }

    @Override
    public void onErrorCode(int requestId, int error) {
        if (requestId != this.requestId) {
            return;
        }
        presenter.onRecognitionError(error);
    }

    /**
     * A response with empty source text is dropped. A null result or an empty translation counts
     * as a failure. Example: source 'hello', en to ru, translation '' gives
     * onTranslationFailed('hello', 'en', 'ru'); translation 'привет' gives onTranslated('hello',
     * 'en', 'ru', 'привет').
     */
    @Override
    public void onResult(int requestId, TextTranslatorData requestData, TextTranslatorResult result) {
        if (requestId != this.requestId) {
            return;
        }
        String srcText = requestData.getText();
        if (TextUtils.isEmpty(srcText)) {
            return;
        }

        String srcLang = requestData.getFromLang();
        String destLang = requestData.getToLang();

        String translatedText = result == null ? null : result.getTranslation();
        if (TextUtils.isEmpty(translatedText)) {
            presenter.onTranslationFailed(
                srcText,
                srcLang,
                destLang
            );
        } else {
            presenter.onTranslated(
                srcText,
                srcLang,
                destLang,
                translatedText
            );
        }
    }

    /**
     * A failed request is reported in the same form as an empty translation, unless its source
     * text is empty.
     */
    @Override
    public void onError(int requestId, TextTranslatorData requestData, Throwable error) {
        if (requestId != this.requestId) {
            return;
        }

        String text = requestData.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        presenter.onTranslationFailed(
            text,
            requestData.getFromLang(),
            requestData.getToLang()
        );
    }

    /**
     * Examples: while A is speaking, speakItem(A) stops it and starts nothing, and speakItem(B)
     * stops A and starts B. When nothing is playing, A is spoken again.
     */
    @Override
    public void speakItem(DialogItem event) {
        if (speechSynthesizer == null) {
            return;
        }
        SpeechData speechData = toSpeechData(event);
        if (speechData == null) {
            return;
        }

        if (speechSynthesizer.isSpeaking()) {
            stopSpeaking();
            // a second request for the item being spoken only stops it
            if (speechData.equals(lastSpeechData)) {
                return;
            }
        }

        // Recorded before speak so that the next call can spot a repeated request.
        lastSpeechData = speechData;
        speechSynthesizer.speak(speechData, requestId);
    }

    @Override
    public void stopSpeaking() {
        if (speechSynthesizer == null) {
            return;
        }
        speechSynthesizer.stop();
    }

    /**
     * Like the other log methods, this forwards to the logger and does nothing when no logger is
     * set.
     */
    @Override
    public void logVoiceStart() {
        if (logger == null) {
            return;
        }
        logger.logVoiceStart();
    }

    @Override
    public void logVoiceStop() {
        if (logger == null) {
            return;
        }
        logger.logVoiceStop();
    }

    @Override
    public void logTranslateEvent(String availableFrom, int len, int diff) {
        if (logger == null) {
            return;
        }
        logger.logTranslate(availableFrom, len, diff);
    }

    @Override
    public void logTranslationStart(String language) {
        if (logger == null) {
            return;
        }
        logger.logTranslationStart(language);
    }

    @Override
    public void logSpeechEvent(String lang, boolean isAutoPlay) {
        if (logger == null) {
            return;
        }
        logger.logSpeech(lang, isAutoPlay);
    }

    @Override
    public void logShown() {
        if (logger == null) {
            return;
        }
        logger.logShown();
    }

    @Override
    public void logSwapEvent() {
        if (logger == null) {
            return;
        }
        logger.logSwap();
    }

    @Override
    public void logInput(String text) {
        if (logger == null) {
            return;
        }
        logger.logInput(text);
    }

    @Override
    public void logLanguageSwitch(String lastLang, String language) {
        if (logger == null) {
            return;
        }
        logger.logLanguageSwitch(lastLang, language);
    }

    /**
     * Saves the items and the current autoSpeak flag together; loadHistory reads both back.
     */
    @Override
    public void setHistory(List<DialogItem> history) {
        if (dataBaseManager == null) {
            return;
        }
        dataBaseManager.saveItems(history);
        dataBaseManager.setAutoplay(autoSpeak);
    }

    @Override
    public void setAutoSpeak(boolean autoPlay) {
        this.autoSpeak = autoPlay;
    }

    /**
     * Needs both the global flag and the item's own canAutoSpeak; the item must be non-null.
     */
    @Override
    public void autoSpeakItem(DialogItem item) {
        if (!autoSpeak || !item.canAutoSpeak()) {
            return;
        }

        speakItem(item);
    }

    /**
     * Without a database the presenter still gets an answer, an empty list, at once. With one,
     * autoSpeak is read right after loadItems is called, not when the items arrive.
     */
    @Override
    public void loadHistory() {
        if (dataBaseManager == null) {
            onItemsLoaded(Lists.<DialogItem>empty());
            return;
        }
        dataBaseManager.loadItems();
        autoSpeak = dataBaseManager.isAutoplay();
    }

    /**
     * false when the language or the validator is null; otherwise the language code is checked.
     */
    @Override
    public boolean isLangSupported(LangItem language) {
        return language != null
            && langValidator != null
            && langValidator.isValid(language.getCode());
    }

    /**
     * true only when the item has a translation and a target language and the synthesizer's
     * getState for that data returns 2.
     */
    @Override
    public boolean isItemSpeakable(DialogItem item) {
        if (speechSynthesizer == null) {
            return false;
        }
        SpeechData data = toSpeechData(item);
        return data != null && speechSynthesizer.getState(data) == 2;
    }

    @Override
    public LangItem findLang(String langName) {
        if (langsRepository == null) {
            return null;
        }
        return langsRepository.findLang(langName);
    }

    @Override
    public boolean isAutoSpeakEnabled() {
        return autoSpeak;
    }

    @Override
    public void onItemsLoaded(List<DialogItem> dialogItems) {
        presenter.onHistoryLoaded(dialogItems);
    }

    /**
     * Speech uses the translated text in the target language, with fixed arguments 1.f and false;
     * an empty text or language gives null, and callers then speak nothing.
     */
    private static SpeechData toSpeechData(DialogItem item) {
        final String text = item.getTranslation();
        final String lang = item.getTargetLang();

        if (TextUtils.isEmpty(text)
            || TextUtils.isEmpty(lang)
        ) {
            return null;
        }

        return new SpeechData(text, lang, 1.f, false);
    }

    /**
     * Only the source text is checked; the source and target languages go to the builder as they
     * are.
     */
    private static TextTranslatorData toTranslatorData(DialogItem item) {
        final String text = item.getSourceText();
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        return new ru.yandex.mt.text_translator.TextTranslatorData$Builder(
            item.getSourceLang(),
            item.getTargetLang(),
            text
        ).build();
    }

}
