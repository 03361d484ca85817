/*
 * Model behind the quick-translation screen, connecting intents, language selection, translation,
 * speech and saved collection records to a presenter and a listener. Building it registers it with
 * the shared collections interactor and creates a TrManager, which calls this object back for both
 * results and URL checks. A TTS manager is created too. Incoming intents go to an intent
 * controller, which reports back through onTextIntent or onUnhandledIntent. Translation results
 * come back through the ITrListener methods and are repackaged for IQuickTrListener. release must
 * be called to cancel translation, shut down speech and drop the observer registration that the
 * constructor added.
 */
package ru.yandex.translate.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.models.YaError;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.interactor.CopyTextToClipboardInteractor;
import ru.yandex.translate.core.interactor.ICopyTextToClipboardInteractor;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.PopupPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.quicktr.IIntentHandleController;
import ru.yandex.translate.core.quicktr.IntentHandleController;
import ru.yandex.translate.core.quicktr.IntentHandleController.IIntentHandleListener;
import ru.yandex.translate.core.translate.TrManager;
import ru.yandex.translate.core.translate.TrManager.ICheckUrlListener;
import ru.yandex.translate.core.translate.TrManager.ITrListener;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.core.translate.models.TrResponse;
import ru.yandex.translate.core.translate.models.TrResponse.TrResponseBuilder;
import ru.yandex.translate.core.tts.NativeTtsInitializerListener;
import ru.yandex.translate.core.tts.TtsManager;
import ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.presenters.QuickTrPresenter;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$RecordStateEvent;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class QuickTrModel implements Observer, IIntentHandleListener, ICheckUrlListener, ITrListener {

    private final QuickTrPresenter presenter;
    private final IQuickTrListener listener;

    private final LanguagesController langsController;
    private final TrManager trManager;
    private final CollectionsInteractor collectionsInteractor;
    private final TtsManager ttsManager;
    private List<Lang> langs;

    private final IIntentHandleController intentHandleController;
    private final ICopyTextToClipboardInteractor copyTextInteractor;


    public QuickTrModel(
            QuickTrPresenter presenter,
            IQuickTrListener listener,
            NativeTtsInitializerListener initializerListener) {

        this.presenter = presenter;
        this.listener = listener;

        langsController = PopupPrefLanguageController.getInstance();

        collectionsInteractor = CollectionsInteractor.getInstance();
        // Registers on a singleton, so this instance stays reachable until release removes it.
        collectionsInteractor.addObserver(this);

        // URL checking is on, while prefetching, result caching and automatic language detection
        // are off for this screen.
        trManager = new TrManager.Builder(this)
                .withCheckUrl(true)
                .withPrefetch(false)
                .withCacheResults(false)
                .withAutoDetectLang(false)
                .build();
        trManager.setCheckUrlListener(this);

        ttsManager = new TtsManager(TranslateApp.instance, initializerListener);

        // loadLangs already stores the copied list in the field, so this assignment writes the
        // same list again.
        langs = loadLangs();

        intentHandleController = new IntentHandleController(this);
        copyTextInteractor = new CopyTextToClipboardInteractor();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof CollectionsInteractor$RecordStateEvent) {
            CollectionsInteractor$RecordStateEvent event = (CollectionsInteractor$RecordStateEvent) arg;

            // Record-state answers are shared with other users of the interactor; only those
            // tagged with the key used by requestQuickTrState belong to this screen.
            if (!"quickTrStateRequest".equals(event.key))
                return;

            // Passes two flags to the presenter: whether the state differs from 2 and whether it
            // equals 3.
            presenter.setViewState(event.state != 2, event.state == 3);
        } else if (arg instanceof CollectionsInteractor$CollectionUpdateEvent) {
            presenter.refresh();
        }
    }

    //region interactors

    public boolean copyTextToClipboard(Context context, String text) {
        return copyTextInteractor.copyText(context, text);
    }

    //endregion


    //region langs

    public void setLangPair(LangPair langPair) {
        langsController.setLangPair(langPair);
    }

    public LangPair getLangPair() {
        return langsController.getLangPair();
    }

    /**
     * Swapping or changing the source language drops saved text-translation data from the config
     * and writes the config back.
     */
    public LangPair swapLangPair() {
        LangPair lp = langsController.swapLangs();
        clearSavedTextTr();
        return lp;
    }

    public boolean setSourceLang(Lang lang) {
        boolean isChanged = langsController.setSourceLang(lang);
        clearSavedTextTr();
        return isChanged;
    }

    /**
     * A target change clears saved translation data through clearSavedTr, not the text-translation
     * data that source changes clear.
     */
    public boolean setTargetLang(Lang lang) {
        boolean isChanged = langsController.setTargetLang(lang);
        clearSavedTr();
        return isChanged;
    }

    private void clearSavedTextTr() {
        TranslateConfig translateConfig = ConfigRepository.getInstance().getConfig();
        translateConfig.clearSavedTextTrData();
        ConfigRepository.getInstance().saveConfig(translateConfig);
    }

    private void clearSavedTr() {
        TranslateConfig translateConfig = ConfigRepository.getInstance().getConfig();
        translateConfig.clearSavedTrData();
        ConfigRepository.getInstance().saveConfig(translateConfig);
    }

    //endregion


    //region intents handle

    @Override
    public void onUnhandledIntent() {
        presenter.clearView();
    }

    @Override
    public void onTextIntent(int intentSource, CharSequence text) {
        presenter.setTextState(intentSource, text);
    }

    public void handleIntent(Activity activity, Intent intent) {
        intentHandleController.onNewIntent(activity, intent);
    }

    //endregion


    //region TTS

    public void startTts(TtsHolder ttsHolder, TtsManager$ITtsManagerListener tml) {
        ttsManager.speak(ttsHolder, tml);
    }

    public void stopTts() {
        ttsManager.pauseTts();
    }

    public ControlTtsState controlTts(TtsHolder ttsHolder, Boolean isChecked) {
        // Only input-type sound depends on the translation manager, and then only on whether it
        // handled the input as a URL. Any other type passes false.
        boolean isInputSound = ttsHolder.getType() == TypeSoundTts.INPUT ? trManager.isUrlHandled() : false;
        return ttsManager.verifyHolder(ttsHolder, isInputSound, isChecked);
    }

    //endregion


    //region translation

    public boolean isTranslating() {
        return trManager.isTranslating();
    }

    private void requestTr(TrHolder trHolder) {
        trManager.translate(trHolder, true);
    }

    /**
     * The pair is read at call time, so a translation uses whatever pair is current. clearPredict
     * becomes the detect flag, and every request is forced and refreshed.
     */
    public void translate(String text, boolean clearPredict) {
        TrHolder.Builder builder = new TrHolder.Builder()
                .withText(text)
                .withLangPair(getLangPair())
                .withDetect(clearPredict)
                .withForceTr(true)
                .withRefreshTr(true);

        requestTr(builder.build());
    }

    //endregion


    public List<Lang> getLangs() {
        return langs;
    }

    public void release() {
        trManager.cancel();
        ttsManager.shutdown();
        collectionsInteractor.deleteObserver(this);
    }

    /**
     * Copies the controller's list so later changes to the field do not touch the controller's own
     * list.
     */
    private List<Lang> loadLangs() {
        List<Lang> _langs = langsController.getLangs();

        langs = new ArrayList<>(_langs);

        return langs;
    }

    /**
     * Example: continueTranslate true while a request is running gives false; false always gives
     * false.
     */
    public boolean isTranslateAllowed(boolean continueTranslate) {
        return continueTranslate && !isTranslating();
    }

    @Override
    public void onUrlChecked(String input, boolean isUrl) {
        presenter.setVoiceInput(isUrl);
    }

    //region db stuff

    public void saveRecentTr(String text, String tr) {
        CollectionRecord record = createRecord(text, tr);
        collectionsInteractor.addHistoryRecord(record);
        RecentlyUsedLangsController.getInstance().recordUsage(getLangPair());
    }

    public void deleteRecord(String text, String tr) {
        CollectionRecord record = createRecord(text, tr);
        collectionsInteractor.addRecord(record);
    }

    /**
     * The answer is handled in update when it arrives as a RecordStateEvent carrying this same
     * key.
     */
    public void requestQuickTrState(String text, String tr) {
        CollectionRecord record = createRecord(text, tr);
        collectionsInteractor.loadRecordState("quickTrStateRequest", record);
    }

    /**
     * Records take the current language pair and the default collection id, so a record made after
     * a language change carries the new pair.
     */
    public CollectionRecord createRecord(String text, String tr) {
        return new CollectionRecord.Builder()
                .setText(text)
                .setLangPair(getLangPair())
                .setTranslation(tr)
                .setCollectionId(collectionsInteractor.getDefaultCollectionId())
                .build();
    }

    //endregion

    //region ITrListener

    @Override
    public void onTranslated(String trRequested, JsonYandexTranslate tr, JsonYandexDictNew dict, boolean isAuto, String logString) {
        // Speech is stopped before the new result is forwarded, so audio from an earlier text does
        // not play over it.
        stopTts();

        // The pair comes from the response's own language string rather than the requested pair,
        // and only the first translated text is used.
        LangPair lp = LangPair.parse(tr.getLang());
        String trResult = tr.getFirstText();

        TrResponse trResp = new TrResponseBuilder(trRequested, trResult)
                .withDict(dict)
                .withLangPair(lp)
                .withForced(isAuto)
                .build();
        listener.onTrResponse(trResp);
    }

    @Override
    public void onSuggest(String requested, LangPair lp, JSONYandexSuggestComplete json) {
    }

    @Override
    public void onLangPair(LangPair lp) {
        listener.onLangPairChanged(lp);
    }

    @Override
    public void onError(YaError err) {
        listener.onError(err);
    }

    @Override
    public void onBusyChanged(boolean busy) {
        listener.onLoadingChanged(busy);
    }

    @Override
    public void onCancelableChanged(boolean cancelable) {
        // The cancelable flag is forwarded unchanged as the listener's translation-done argument.
        listener.onTranslationDone(cancelable);
    }

    @Override
    public void onTranslationPrepared() {
    }

    @Override
    public void onComplete() {
    }

    //endregion

    public interface IQuickTrListener {

        void onTrResponse(TrResponse trResponse);

        void onLangPairChanged(LangPair lp);

        void onError(YaError error);

        void onLoadingChanged(boolean loading);

        void onTranslationDone(boolean isCancel);
    }
}
