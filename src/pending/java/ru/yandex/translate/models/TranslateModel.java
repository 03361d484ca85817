/*
 * Holds the state and service wiring behind the translation screen and reports every outcome to
 * one TranslatePresenter. A translation starts in translateText or translateFromHolder, which
 * build a TranslateData request, check it in checkTranslateData and pass it to the shared
 * TranslateManager. Results come back through the manager's callbacks into handleTranslation,
 * which stores a changed result in TranslateConfig and TempRepository; buildCollectionRecord,
 * history saving and isSameAsLast read those same stores later. A failed request is resent once
 * with the refresh flag set, and that flag is also treated as offline mode. Singleton observers,
 * the recognizer and synthesizer listeners and the manager hooks are attached in the constructor
 * and setters and removed in releaseResources; several methods need resetHistoryProvider,
 * createIntentHandler or the setters to have run first.
 */
package ru.yandex.translate.models;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.PermissionUtil;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.permissions.PermissionManager;
import ru.yandex.mt.speech_synthesizer.SpeechData;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangValidator;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsRepository;
import ru.yandex.mt.tr_dialog_mode.lang.DialogLangsValidator;
import ru.yandex.mt.tr_dialog_mode.lang.LangValidator;
import ru.yandex.common.models.ILang;
import ru.yandex.common.models.ILangPair;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.voice_recognizer.VoiceConfiguration;
import ru.yandex.mt.voice_recognizer.VoiceRecognizer;
import ru.yandex.mt.voice_recognizer.VoiceRecognizerListener;
import ru.yandex.translate.core.AppLaunchLoggerController;
import ru.yandex.translate.core.ExecutorTaskResult;
import ru.yandex.translate.core.RestoreUiState;
import ru.yandex.translate.core.ShortcutHelper;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.asr.ControlVoiceState;
import ru.yandex.translate.core.asr.OnAsrLanguageDetailsListener;
import ru.yandex.translate.core.asr.VoiceStateProviderImpl;
import ru.yandex.translate.core.intent.NotificationIntentHandler;
import ru.yandex.translate.core.intent.ShortcutIntentHandler;
import ru.yandex.translate.core.intent.TextIntentHandler;
import ru.yandex.translate.core.intent.TextIntentHandlerWrapper;
import ru.yandex.translate.core.interactor.AppIndexWrapper;
import ru.yandex.translate.core.interactor.AppInteractor;
import ru.yandex.translate.core.interactor.CopyTextToClipboardInteractor;
import ru.yandex.translate.core.interactor.IAppIndexWrapper;
import ru.yandex.translate.core.interactor.ICopyTextToClipboardInteractor;
import ru.yandex.translate.core.interactor.OcrInteractor;
import ru.yandex.translate.core.interactor.RestoreTranslateDataInteractor;
import ru.yandex.translate.core.interactor.ShouldStartTrInteractor;
import ru.yandex.translate.core.interactor.StartTrInteractor;
import ru.yandex.translate.core.interactor.SwipeHistoryItemProvider;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.models.SettingTypeEnum;
import ru.yandex.translate.core.models.TextPasteEnum;
import ru.yandex.translate.core.ocr.state.CameraViewController;
import ru.yandex.translate.core.ocr.state.ControlCameraState;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.stats.Logger;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.ITrTimer;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.core.translate.TrTimer;
import ru.yandex.translate.core.translate.interactors.CanDetectLangInteractor;
import ru.yandex.translate.core.translate.interactors.ChangeLangDirInteractor;
import ru.yandex.translate.core.translate.interactors.ICanDetectLangInteractor;
import ru.yandex.translate.core.translate.interactors.IChangeLangDirInteractor;
import ru.yandex.translate.core.translate.interactors.ILangSupportVerifier;
import ru.yandex.translate.core.translate.interactors.LangSupportVerifier;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.core.translate.neo.TranslateData;
import ru.yandex.translate.core.translate.neo.TranslateManager;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.presenters.TranslatePresenter;
import ru.yandex.translate.receiver.AsrLanguageDetailsReceiver;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDeleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$HistoryArrayEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$RecordStateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.utils.IntentUtils;
import ru.yandex.translate.utils.NetworkUtils;
import ru.yandex.translate.utils.SuggestUtils;
import ru.yandex.translate.utils.Utils;

/**
 * Serves as the receiver for several sources at once: Observable events from the OCR, offline
 * cache and collection singletons, speech synthesizer and recognizer callbacks, ASR language
 * details, and the TranslateManager's config and result hooks.
 */
public class TranslateModel implements Observer, SpeechSynthesizerListener,
        VoiceRecognizerListener, OnAsrLanguageDetailsListener,
        VoiceStateProviderImpl.VoiceConfigurationProvider,
        TranslateManager.ConfigProvider, TranslateManager.ResultListener {

    private final AppPreferences preferences;
    private final TranslateApp app;
    private final AppInteractor appInteractor;
    private final TranslatePresenter presenter;
    /**
     * Copied into the flags of every request that translateFromHolder builds; it stays 0 until
     * setSessionMode is called.
     */
    private int sessionMode;

    private final TranslateManager translateManager;

    private VoiceRecognizer voiceRecognizer;
    private SpeechSynthesizer speechSynthesizer;
    /**
     * The holder last passed to speakTts. The synthesizer callbacks read its type to decide which
     * control to update, and they ignore events while it is still null.
     */
    private TtsHolder currentTts;
    /**
     * Counts finished playbacks, one counter for input text and one for translations. onDone
     * increments them and getTtsVolume uses their parity; resetInputTtsCount and resetTrTtsCount
     * set them back to 0.
     */
    private int inputTtsCount;
    private int trTtsCount;
    /**
     * Set by action code 1 when the recognizer is not recording. onRecognitionFinished clears it
     * and then asks the presenter to translate.
     */
    private boolean pendingVoice;
    /**
     * Set by action code 2; when it is true, the first cache update event also resumes the camera.
     */
    private boolean pendingRestore;
    /**
     * Starts as an empty string, so getCurrentText returns non-null until setCurrentText stores
     * something else.
     */
    private String currentText = "";

    private final ICanDetectLangInteractor canDetectLang;
    private final ILangSupportVerifier langSupportVerifier;
    private final IChangeLangDirInteractor changeLangDir;
    /**
     * Stays null until initAppIndex runs; indexHolder and unindexAll do nothing while it is null.
     */
    private IAppIndexWrapper appIndex;
    /**
     * Built with this model as its listener and registered in registerIntentHandling; its data
     * arrives in onDetailsReceived.
     */
    private final BroadcastReceiver asrReceiver;
    /**
     * Started in onTranslateStarted and stopped in handleTranslation only when a result was
     * actually stored, so the logged time spans request start to stored result.
     */
    private final ITrTimer timer;
    private final OcrInteractor ocrInteractor;
    /**
     * May be null if the system service is missing, and releaseResources sets it to null. Both
     * clipboard listener methods check for null before using it.
     */
    private ClipboardManager clipboard;

    /**
     * Caches the last result of findRecord, including null, for openHistoryItem to open.
     */
    private CollectionRecord currentRecord;
    private final CollectionsInteractor collectionsInteractor;
    private final CollectionsNetworkInteractor networkInteractor;
    private final OfflinePackageCache offlineCache;
    private final LangValidator langValidator;
    private final StartTrInteractor startTrInteractor;
    /**
     * Created by resetHistoryProvider and filled by HistoryArrayEvent updates. findRecord treats
     * null as "no record".
     */
    private SwipeHistoryItemProvider swipeHistoryProvider;

    /**
     * Created by createIntentHandler. The listener setters skip while it is null, but handleIntent
     * uses it directly for any non-null intent, so it must exist before then.
     */
    private TextIntentHandlerWrapper intentHandler;

    /**
     * Request codes that onPermissionResult matches against; any other code is not handled here.
     */
    private static final int REQUEST_VOICE_PERMISSION = 100;
    private static final int REQUEST_OCR_PERMISSION = 101;

    /**
     * Kept in a field so that the add and remove calls get the same listener instance; a fresh
     * method reference at each call would not match the one registered earlier.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener clipListener = this::onClipboardChanged;

    /**
     * Runs on every primary clip change and only asks the presenter to re-check its paste button.
     */
    private void onClipboardChanged() {
        presenter.refreshPasteButton();
    }

    /**
     * Partial results are switched on, so onTextResult also receives intermediate text with
     * partial set to true. canRecognize and startVoiceRecognition both build their configuration
     * here from a source language code.
     */
    private VoiceConfiguration buildVoiceConfig(String lang) {
        return new VoiceConfiguration.Builder(lang)
                .setContext(app.getAppContext())
                .setPartialResults(true).build();
    }

    /**
     * Created lazily on the first addShortcut call on a supported API level, using that call's
     * context.
     */
    private ShortcutHelper shortcutHelper;
    /**
     * Bound to the first fragment passed to getPermissionManager and reused for every later call,
     * even when a different fragment is passed.
     */
    private PermissionManager permissionManager;
    private final ICopyTextToClipboardInteractor copyInteractor;

    /**
     * Registers this model with the OCR interactor, offline cache, both collections interactors
     * and the TranslateManager; releaseResources undoes all of these. Many methods call presenter
     * directly, so the presenter must be fully usable from this point on.
     */
    public TranslateModel(TranslatePresenter presenter) {
        this.app = TranslateApp.instance;
        this.appInteractor = AppInteractor.getInstance();
        timer = new TrTimer();
        ocrInteractor = OcrInteractor.getInstance();
        ocrInteractor.addObserver(this);
        this.presenter = presenter;
        preferences = AppPreferences.getInstance();

        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        translateManager = TranslateManager.getInstance();
        // Installing itself as config provider means every translate request reads limits and
        // language lists from the live TranslateConfig through the overrides below.
        translateManager.setConfigProvider((TranslateManager.ConfigProvider) this);
        translateManager.setResultListener((TranslateManager.ResultListener) this);

        offlineCache = OfflinePackageCache.getInstance();
        // The observer is added before reload so that an update event notified by the reload
        // reaches onPackageCacheUpdated.
        offlineCache.addObserver(this);
        offlineCache.reload();

        langValidator = new DialogLangsValidator(
                new DialogLangValidator(app.getLanguagesBase()),
                new DialogLangsRepository());

        langSupportVerifier = new LangSupportVerifier();

        collectionsInteractor = CollectionsInteractor.getInstance();
        collectionsInteractor.addObserver(this);

        networkInteractor = CollectionsNetworkInteractor.getInstance();
        networkInteractor.addObserver(this);

        canDetectLang = new CanDetectLangInteractor();
        changeLangDir = new ChangeLangDirInteractor();

        startTrInteractor = new ShouldStartTrInteractor(app);
        asrReceiver = new AsrLanguageDetailsReceiver(this);
        copyInteractor = new CopyTextToClipboardInteractor();

        // Assigned here even though the field is declared after the constructor; being final, it
        // must be set exactly once in this constructor.
        launchLogger = new AppLaunchLoggerController(app);
    }

    private final AppLaunchLoggerController launchLogger;

    /**
     * Dispatches by the runtime type of the notification, because several Observables deliver
     * their events to this single method. Types that are not listed are ignored.
     */
    @Override
    public void update(Observable sender, Object data) {
        if (data instanceof OcrInteractor.ImageErrorEvent) {
            presenter.onCameraFallback();

        } else if (data instanceof OcrInteractor.ImageResultEvent) {
            OcrInteractor.ImageResultEvent event = (OcrInteractor.ImageResultEvent) data;
            presenter.onImageBytes(event.result);

        } else if (data instanceof OfflinePackageCache.CacheUpdateEvent) {
            onPackageCacheUpdated((OfflinePackageCache.CacheUpdateEvent) data);

        } else if (data instanceof CollectionsInteractor$RecordStateEvent) {
            CollectionsInteractor$RecordStateEvent event = (CollectionsInteractor$RecordStateEvent) data;
            // Only replies to saveTranslateState are handled here; state replies requested under
            // other keys fall through unused.
            if (!"translateStateRequest".equals(event.key)) {
                return;
            }

            // Maps the record state to toolbar flags. State 2 gives select=false and save=false,
            // state 3 gives true and true, and any other value gives select=true and save=false.
            boolean select = event.state != 2;
            boolean save = event.state == 3;
            presenter.setToolbarState(select, save);

        } else if (data instanceof CollectionsInteractor$HistoryArrayEvent) {
            CollectionsInteractor$HistoryArrayEvent event = (CollectionsInteractor$HistoryArrayEvent) data;
            // resetHistoryProvider creates the provider before it calls loadHistory, so the reply
            // to that load finds the provider already set.
            swipeHistoryProvider.setRecords(event.records);

        } else if (data instanceof CollectionsNetworkInteractor.SyncCompleteEvent) {
            presenter.onBackToMain();

        } else if (data instanceof CollectionsInteractor$CollectionItemEvent) {
            CollectionsInteractor$CollectionItemEvent event = (CollectionsInteractor$CollectionItemEvent) data;
            // Matches the key saveTranslateRecord passes to loadCollectionItem, which keeps items
            // loaded for other screens away from the presenter.
            if (!"translateItemRequest".equals(event.key)) {
                return;
            }

            presenter.onCollectionItem(event.item);

        } else if (data instanceof CollectionsInteractor$CollectionDeleteEvent
                || data instanceof CollectionsInteractor$CollectionUpdateEvent) {
            // After a collection is deleted or updated, the history is reloaded so the swipe
            // provider drops stale records before the presenter returns.
            refreshCollections();
            presenter.onReturn();
        }
    }

    /**
     * Each provider method reads the config from ConfigRepository at call time, so a config saved
     * later applies to the next request without any re-registration.
     */
    @Override
    public int getMaxTextLength() {
        return ConfigRepository.getInstance().getConfig().getTrMaxTextLen();
    }


    @Override
    public List<String> getExamplesLangs() {
        return ConfigRepository.getInstance().getConfig().getExamplesLangs();
    }

    @Override
    public List<String> getPredictLangs() {
        return ConfigRepository.getInstance().getConfig().getLangsPredict();
    }

    @Override
    public List<String> getDictLangPairs() {
        return ConfigRepository.getInstance().getConfig().getLangPairsDict();
    }

    @Override
    public List<String> getTrLangs() {
        return ConfigRepository.getInstance().getConfig().getLangsTr();
    }

    /**
     * Left empty, so a failed detection leaves the current language pair unchanged.
     */
    @Override
    public void onDetectLangFailed() {
    }

    @Override
    public void onExamplesFailed() {
        // A null value tells the presenter there are no examples, the same way an empty successful
        // load would.
        presenter.showExamples((JsonYandexExamples) null);
    }

    @Override
    public void onSuggestFailed() {
        // Passing nulls stores position 0 and a null list, which clears the suggestions saved for
        // the last input.
        handleSuggestions((String) null, (JSONYandexSuggestComplete) null);
    }

    public void logHistoryItem(CollectionItem item) {
        // The record is built from the last stored translation, not from the item, so both values
        // are logged together.
        CollectionRecord record = buildCollectionRecord();
        LoggerHelper.logRecordAdded(item, record);
    }

    public void logSettingsOpen() {
        LoggerHelper.logDialogClosed();
    }

    public void logSessionStart() {
        LoggerHelper.logFirstLaunchHint();
    }

    public void logSessionEnd() {
        LoggerHelper.logSettingsOpened();
    }

    public void logTrOpen() {
        LoggerHelper.logSearchOpened();
    }

    public void logShare() {
        LoggerHelper.logHelpOpened();
    }

    public void logToggle(boolean next) {
        LoggerHelper.logVisibility(next);
    }

    public void startClipboardListener() {
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(clipListener);
        }
    }

    public void stopClipboardListener() {
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipListener);
        }
    }

    public void saveString(String text) {
        // restoreLastCursor reads this value back and feeds it to translateFromInput.
        preferences.setLastInputText(text);
    }

    public void saveBoolean(boolean enable) {
        // Stores the preference flag that isFastTr later returns.
        preferences.setOfflineOcrBannerShown(enable);
    }

    /**
     * Sets every flag on the holder and uses the current pair. Because force is true,
     * translateFromHolder marks the request for history whatever the add-history flag says.
     */
    public void translateText(String text) {
        TrHolder holder = new TrHolder.Builder()
                .withText(text)
                .withLangPair(getCurrentLangPair())
                .withForceTr(true)
                .withRefreshTr(true)
                .withDetect(true)
                .withAddHistory(true)
                .build();

        translateFromHolder(holder);
    }

    @Override
    public void onEngineReady() {
        // Re-sends the current pair once the speech engine is ready, so language-dependent
        // controls can be refreshed.
        presenter.onLangPairUpdate(getCurrentLangPair());
    }

    @Override
    public void onPowerUpdated(int engine, float power) {
    }

    @Override
    public void onSpeakStarted(int engine) {
        // Ignores callbacks that arrive before speakTts has set a holder.
        if (currentTts == null) {
            return;
        }

        TypeSoundTts type = currentTts.getType();
        presenter.playTts(type);
    }

    @Override
    public void onDone(int engine) {
        if (currentTts == null) {
            return;
        }

        // Only finished playbacks are counted. Example: after the first input playback
        // inputTtsCount is 1, so getTtsVolume returns 0.5 for the next input request.
        TypeSoundTts type = currentTts.getType();
        if (type == TypeSoundTts.INPUT) {
            inputTtsCount++;
        } else {
            trTtsCount++;
        }

        presenter.stopTts(type);
    }

    @Override
    public void onError(int engine, int status) {
        if (currentTts == null) {
            return;
        }

        TypeSoundTts type = currentTts.getType();
        presenter.stopTts(type);
        // Maps the engine status to a presenter mode: status 1 selects mode 6 and every other
        // status selects mode 3. The playback counters are not incremented on this path.
        int mode = status == 1 ? 6 : 3;
        presenter.onModeSelected(mode);
    }

    public RestoreUiState restoreUiState(Context context) {
        // A new interactor is created on every call; the returned state comes from the given
        // context.
        RestoreTranslateDataInteractor interactor = new RestoreTranslateDataInteractor();
        return interactor.restoreState(context);
    }

    public void saveTranslateRecord() {
        // The record is built from the last stored translation and stamped with the selected
        // collection id (held in the variable named timestamp). After it is added, the item is
        // reloaded under the "translateItemRequest" key, so update forwards the reply to
        // presenter.onCollectionItem.
        CollectionRecord record = buildCollectionRecord();
        long timestamp = collectionsInteractor.getSelectedCollectionId();
        record = CollectionRecord.toBuilder(record)
                .setCollectionId(timestamp)
                .build();

        collectionsInteractor.addRecord(record);
        collectionsInteractor.loadCollectionItem(timestamp, "translateItemRequest");
    }

    public void saveTranslateState() {
        // Only asks for the state of the matching record and adds nothing. The reply, keyed
        // "translateStateRequest", sets the toolbar in update.
        CollectionRecord record = buildCollectionRecord();
        long timestamp = collectionsInteractor.getSelectedCollectionId();
        record = CollectionRecord.toBuilder(record)
                .setCollectionId(timestamp)
                .build();

        collectionsInteractor.loadRecordState("translateStateRequest", record);
    }

    public long currentTimestamp() {
        return collectionsInteractor.getSelectedCollectionId();
    }

    @Override
    public void onDetectLangLoaded(ExecutorTaskResult task) {
        // A null detection result or a code rejected by langSupportVerifier leaves the pair
        // unchanged. changeLangDir may also return null, and then the presenter is not told.
        JsonYandexDetectLang details = (JsonYandexDetectLang) task.result;
        if (details == null) {
            return;
        }

        String langCode = details.getLang();
        boolean supported = langSupportVerifier
                .isLangSupported(langCode);
        if (!supported) {
            return;
        }

        LangPair langPair = changeLangDir.changeLangDir(langCode);
        if (langPair != null) {
            presenter.onLangPairChanged(langPair);
        }
    }

    private void onPackageCacheUpdated(OfflinePackageCache.CacheUpdateEvent data) {
        // Removing the observer first means only the first cache update after construction is
        // handled; later reloads no longer reach this model.
        offlineCache.deleteObserver(this);

        if (pendingRestore) {
            presenter.onCameraResume();
        }

        // Gives the presenter the size reported by the event together with the installed pairs,
        // which are read from the cache at this moment.
        presenter.onSuggestsLoaded(data.sizeMb, offlineCache.getInstalledLangPairs());
    }

    @Override
    public void onTextResult(int engine, String result, boolean partial) {
        // Filters on engine 1, the same value startVoiceRecognition passes to
        // voiceRecognizer.start; callbacks for any other engine are dropped. The next three
        // callbacks use the same filter.
        if (engine != 1) {
            return;
        }

        presenter.addSpeechText(result, partial);
    }

    @Override
    public void onStateChanged(int engine) {
        if (engine != 1) {
            return;
        }

        boolean isVoiceReady = isVoiceActive();
        presenter.setSuggestEnabled(isVoiceReady);
    }

    @Override
    public void onErrorCode(int engine, int code) {
        if (engine != 1) {
            return;
        }

        // Only error code 1 changes the UI, setting the suggestion count to 2; other codes are
        // ignored.
        if (code == 1) {
            presenter.setSuggestCount(2);
        }
    }

    @Override
    public void onStatus(int engine) {
        if (engine != 1) {
            return;
        }

        boolean isVoiceReady = isVoiceActive();
        presenter.setSuggestEnabled(isVoiceReady);
    }

    @Override
    public void onExamplesLoaded(ExecutorTaskResult task) {
        JsonYandexExamples examples = (JsonYandexExamples) task.result;
        // A null result is passed through, which the presenter treats the same as
        // onExamplesFailed.
        presenter.showExamples(examples);
    }

    @Override
    public void onSuggestLoaded(ExecutorTaskResult task) {
        // The payload is the request that produced these suggestions, and its first text is used
        // to strip the already-typed suffix.
        TranslateData request = (TranslateData) task.payload;

        JSONYandexSuggestComplete result = (JSONYandexSuggestComplete) task.result;
        // A null response or an empty text array clears the suggestions the same way
        // onSuggestFailed does.
        if (result == null || ArrUtils.isEmpty(result.getText())) {
            handleSuggestions((String) null, (JSONYandexSuggestComplete) null);
            return;
        }

        String text = request.getFirstText();
        handleSuggestions(text, result);
    }

    private void handleSuggestions(String text, JSONYandexSuggestComplete result) {
        // Defaults are position 0 and a null list. They are persisted before they are shown, so
        // the saved suggestions always match what the presenter received.
        int pos = 0;
        List<String> items = null;

        if (result != null) {
            pos = result.getPos();
            // SuggestUtils trims from each suggestion the part that matches the typed text at the
            // given position.
            items = SuggestUtils.removeMatchingSuffix(result.getText(), result.getPos(), text);
        }

        saveSuggestions(pos, items);
        presenter.showSuggestions(items, pos);
    }

    private void saveSuggestions(int pos, List<String> items) {
        Log.d("Position: " + pos);

        // Reads, changes and saves the config in one go. Every config write in this class follows
        // this pattern, so a change becomes visible only after saveConfig.
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.setLastSuggestItems(items);
        config.setLastSuggestPos(pos);
        ConfigRepository.getInstance().saveConfig(config);
    }

    public void saveCursorPosition(int position) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.setLastCursorPosition(position);
        ConfigRepository.getInstance().saveConfig(config);
    }

    @Override
    public void onDictFailed(ExecutorTaskResult task) {
        // A null dictionary tells the presenter to show no dictionary entry.
        presenter.showDict((JsonYandexDictNew) null);
    }

    @Override
    public void onDictLoaded(ExecutorTaskResult task) {
        JsonYandexDictNew dict = (JsonYandexDictNew) task.result;
        presenter.showDict(dict);
    }

    @Override
    public void onTranslateStarted(TranslateData request) {
        // The timer starts here and is stopped only in handleTranslation. The loading indicator is
        // shown according to the request's refresh flag.
        timer.start();
        presenter.setLoadingVisible(request.isRefresh());
    }

    @Override
    public void onTranslateFinished(TranslateData request) {
    }

    @Override
    public void onTranslateFailed(ExecutorTaskResult task) {
        // The payload is the original request; handleTranslateError decides whether to retry it or
        // show an error.
        TranslateData request = (TranslateData) task.payload;
        handleTranslateError(request);
    }

    @Override
    public void onTranslateLoaded(ExecutorTaskResult task) {
        // A null result is allowed; tryStoreTranslation returns false for it.
        TranslateData request = (TranslateData) task.payload;
        JsonYandexTranslate result = (JsonYandexTranslate) task.result;
        handleTranslation(request, result);
    }

    public Uri saveImageUri(Context context, byte[] bytes) {
        return ocrInteractor.saveImage(context, bytes);
    }

    public void addShortcut(Context context, int mode) {
        // Usage reporting needs API 25 (N_MR1) or later, so on older devices this call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }

        if (shortcutHelper == null) {
            shortcutHelper = new ShortcutHelper(context);
        }

        shortcutHelper.reportUsage(mode);
    }

    public void requestAudioPermission(Fragment fragment) {
        // Asks for the record-audio permission through the shared manager.
        PermissionManager manager = getPermissionManager(fragment);
        manager.requestRecordAudio();
    }

    public void checkAudioPermission(Fragment fragment) {
        // Asks for the camera permission through the shared manager.
        PermissionManager manager = getPermissionManager(fragment);
        manager.requestCamera();
    }

    public void runWithAudioPermission(Fragment fragment, Runnable action) {
        // Asks for the camera permission and passes the action to run once it is granted.
        PermissionManager manager = getPermissionManager(fragment);
        manager.requestCamera(action);
    }

    public void runWithAudioPermissionDenied(Fragment fragment, Runnable action) {
        // Asks for the record-audio permission and passes the action to run once it is granted.
        PermissionManager manager = getPermissionManager(fragment);
        manager.requestRecordAudio(action);
    }

    private PermissionManager getPermissionManager(Fragment fragment) {
        if (permissionManager == null) {
            permissionManager = PermissionManager.fromFragment(fragment);
        }
        return permissionManager;
    }

    private CollectionRecord findRecord(String text) {
        // Returns null until resetHistoryProvider has run. Otherwise currentRecord is overwritten
        // with the lookup result, so hasRecord also changes what openHistoryItem opens.
        if (swipeHistoryProvider == null) {
            return null;
        }
        LangPair langPair = getCurrentLangPair();
        currentRecord = swipeHistoryProvider.findNextRecord(text, langPair);
        return currentRecord;
    }

    public void handleActionCode(int code) {
        // Codes 0 to 3 each trigger one action and other codes do nothing. Every code, including
        // unknown ones, is still logged afterwards.
        switch (code) {
            case 0:
                presenter.onKeyboardRequested();
                break;

            case 1:
                onVoiceRequested();
                break;

            case 2:
                // Only sets a flag here; the camera is resumed when the next offline cache update
                // arrives.
                pendingRestore = true;
                break;

            case 3:
                presenter.onCameraSaved();
                break;

            default:
                break;
        }

        LoggerHelper.logCardType(code);
    }

    public boolean isLangPairSupported() {
        LangPair pair = getCurrentLangPair();
        String src = pair.getFromCode();
        String trg = pair.getToCode();
        // A pair with a missing source or target code is reported as unsupported before the
        // validator is called.
        if (src == null || trg == null) {
            return false;
        }
        return langValidator.isValid(src) && langValidator.isValid(trg);
    }

    public boolean isSameAsTempPair() {
        // Returns false before any translation has been stored. Otherwise it compares only the
        // target languages, so a different source language still counts as the same pair.
        LangPair langPair = TempRepository.getLastLangPair();
        if (langPair == null) {
            return false;
        }
        LangPair currentPair = getCurrentLangPair();
        return currentPair.getTo()
                .equals(langPair.getTo());
    }

    private void onVoiceRequested() {
        // While recording, translation is requested at once; otherwise the request waits for
        // onRecognitionFinished.
        if (voiceRecognizer != null && voiceRecognizer.isRecording()) {
            presenter.onTranslateRequest();

        } else {
            pendingVoice = true;
        }
    }


    public ILangPair getMainLang() {
        MainPrefLanguageController controller = MainPrefLanguageController.getInstance();
        return controller.getMainLangPair();
    }

    public void logPaste(String text, boolean isSpeech) {
        // Only speech input with non-blank text is logged, as an ASR paste with its character
        // count.
        if (!isSpeech || StringUtils.isBlank(text)) {
            return;
        }

        LangPair pair = getCurrentLangPair();
        LoggerHelper.logTextPasted(TextPasteEnum.ASR, pair, text.length());
    }

    public void logVoiceEnd() {
        LoggerHelper.logSpeechStart();
    }

    public void enableFastTr() {
        // The previous value is read before the write, so the log records the old and new states;
        // the change is logged even when the value stays the same.
        boolean wasEnabled = preferences.isFastTr();
        preferences.setFastTr(true);
        LoggerHelper.logSettingChanged(SettingTypeEnum.FAST_TR, wasEnabled, true);
    }

    public void disableFastTr() {
        boolean wasEnabled = preferences.isFastTr();
        preferences.setFastTr(false);
        LoggerHelper.logSettingChanged(SettingTypeEnum.FAST_TR, wasEnabled, false);
    }

    public void setVoiceRecognizer(VoiceRecognizer voiceRecognizer) {
        // The argument must be non-null, because the listener is registered on it right away.
        this.voiceRecognizer = voiceRecognizer;
        this.voiceRecognizer.add(this);
    }

    public void setSpeechSynthesizer(SpeechSynthesizer speechSynthesizer) {
        // The argument must be non-null; the listener is attached right away and is removed in
        // releaseResources.
        this.speechSynthesizer = speechSynthesizer;
        this.speechSynthesizer.addListener(this);
    }

    @Override
    public boolean hasVoiceRecognizer() {
        return voiceRecognizer != null;
    }

    @Override
    public boolean canRecognize(String lang) {
        // Returns false when no recognizer is set; otherwise the recognizer judges a configuration
        // built for the given language.
        return voiceRecognizer != null
                && voiceRecognizer.canStart(buildVoiceConfig(lang));
    }

    public void setCurrentText(String text) {
        currentText = text;
    }

    public String getCurrentText() {
        return currentText;
    }

    public void startVoiceRecognition() {
        // Does nothing until setVoiceRecognizer has run. The language comes from the source side
        // of the current pair.
        if (voiceRecognizer == null) {
            return;
        }

        LangPair pair = getCurrentLangPair();
        String lang = pair.getFromCode();

        VoiceConfiguration config = buildVoiceConfig(lang);
        voiceRecognizer.start(config, 1);
    }

    @Override
    public void onRecognitionFinished() {
        // The language is reset on every finish; a translation is requested only if one was
        // deferred by action code 1.
        presenter.resetLang();

        if (pendingVoice) {
            pendingVoice = false;
            presenter.onTranslateRequest();
        }
    }

    public boolean isVoiceActive() {
        return voiceRecognizer != null && voiceRecognizer.isReady();
    }

    public void logEnabled(boolean enabled) {
        LoggerHelper.logTryOrClose(enabled);
    }

    public void logSwitchChanged(boolean enabled) {
        LoggerHelper.logSwitchChanged(enabled);
    }

    public void logFullscreenOpened() {
        LoggerHelper.logFullscreenOpened();
    }

    public void logFullscreenClosed() {
        LoggerHelper.logFullscreenClosed();
    }

    public boolean cancelVoiceIfActive() {
        // Returns true only when a ready recognizer was told to stop, so the caller knows whether
        // the event was used.
        if (isVoiceActive()) {
            voiceRecognizer.stop();
            return true;
        }
        return false;
    }

    public boolean onPermissionResult(int requestCode, int[] grantResults) {
        // Code 100 is forwarded to onCameraPermissionResult and code 101 to
        // onVoicePermissionResult, each with whether every permission was granted. Any other code
        // returns false so the caller can handle it.
        switch (requestCode) {
            case REQUEST_VOICE_PERMISSION:
                presenter.onCameraPermissionResult(PermissionUtil.allGranted(grantResults));
                return true;
            case REQUEST_OCR_PERMISSION:
                presenter.onVoicePermissionResult(PermissionUtil.allGranted(grantResults));
                return true;
        }
        return false;
    }

    public String getVersionText(Context context) {
        // Returns the clipboard text for the given context.
        return Utils.getClipboardText(context);
    }

    /**
     * Both clear helpers re-read the config, clear part of the saved translation data and save the
     * config back.
     */
    public void clearSavedText() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.clearSavedTextTrData();
        ConfigRepository.getInstance().saveConfig(config);
    }

    public void clearSavedTr() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.clearSavedTrData();
        ConfigRepository.getInstance().saveConfig(config);
    }

    public void initAppIndex(Context context) {
        appIndex = new AppIndexWrapper(context);
    }

    public boolean handleIntent(Activity activity, Intent intent) {
        // A null intent returns false before the OCR interactor sees it. Otherwise the OCR
        // interactor gets every intent first, then the text handler decides the result, and an
        // app-open event is logged only when it returns true.
        if (intent == null) {
            return false;
        }

        ocrInteractor.handleIntent(intent);
        boolean shouldClear = intentHandler.handleIntent(intent);
        if (shouldClear) {
            LoggerHelper.logAppOpen(activity);
        }
        return shouldClear;
    }

    public void startLaunchLogger() {
        launchLogger.onAppStarted();
    }

    public void resetHistoryProvider(boolean shouldSend) {
        // The provider must exist before loadHistory runs, because the history reply is written
        // straight into it.
        swipeHistoryProvider = new SwipeHistoryItemProvider();
        refreshCollections();
        launchLogger.setActive(shouldSend);
    }

    private void refreshCollections() {
        collectionsInteractor.loadHistory();
    }

    public void resetInputTtsCount() {
        inputTtsCount = 0;
    }

    public void resetTrTtsCount() {
        trTtsCount = 0;
    }

    private boolean tryStoreTranslation(String sourceText, JsonYandexTranslate result,
                                        boolean isOffline) {
        if (result == null) {
            return false;
        }

        LangPair pair = LangPair.parse(result.getLang());
        String translation = result.getFirstText();

        if (!saveTranslationIfChanged(isOffline, pair, sourceText, translation)) {
            return false;
        }

        presenter.onTranslateLang(translation, pair, isOffline);
        return true;
    }

    private void handleTranslation(TranslateData request, JsonYandexTranslate result) {
        // Requests too long for the configured limit get a size error, but a result that came back
        // is still stored afterwards.
        if (request == null) {
            return;
        }

        String sourceText = request.getFirstText();
        if (sourceText.length() > getMaxTextLength()) {
            showError(YaError.TR_TEXT_SIZE_EXCEEDED);
        }

        // The refresh flag is passed as the offline flag, so results of resent refresh requests
        // are saved as offline translations.
        if (tryStoreTranslation(sourceText, result, request.isRefresh())) {
            timer.stop();
            logTranslation(timer.getElapsed(), request);

            // Adds history only for requests marked for it and only while voice input is not
            // active; translateFromInput then applies its own check.
            if (request.isHistory() && !isVoiceActive()) {
                translateFromInput(sourceText);
            }
        }

        // Suggestions are hidden after every result, whether or not it was stored.
        presenter.setSuggestVisible(false);
    }

    private static void logTranslation(long elapsed, TranslateData request) {
        // The pair comes from the request, which may differ from the pair parsed from the result
        // and used for storing.
        LangPair pair = request.toLangPair();
        String text = request.getFirstText();
        boolean isRefresh = request.isRefresh();
        LoggerHelper.logTranslation(request.makeKey(), pair, text, elapsed, isRefresh);
    }

    private void handleTranslateError(TranslateData request) {
        // Pending work is cancelled first, which also calls presenter.openLanguagePicker. Only
        // when no retry is sent are the network error and suggestions shown.
        cancelTranslation();

        boolean tried = tryOfflineTranslate(request);
        if (tried) {
            return;
        }

        showError(YaError.NETWORK_ERROR);
        presenter.setSuggestVisible(true);
    }

    public void saveLastTranslation(String origText, String translation, String dir,
            boolean isOffline) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.updateLastTranslation(origText, translation, dir, isOffline);
        ConfigRepository.getInstance().saveConfig(config);
    }

    private void showError(YaError error) {
        // DATA_INVALID is not shown to the user: the saved translation is cleared and the
        // presenter swaps languages. Every other error goes to onTranslateError.
        if (error == YaError.DATA_INVALID) {
            Log.d("Input field is empty! Clear!");
            clearSavedTr();
            presenter.swapLanguages();

        } else {
            presenter.onTranslateError(error);
        }
    }

    public void releaseResources() {
        // Undoes the constructor registrations and the setters. After this, TTS and voice methods
        // do nothing until the setters are called again, and the clipboard listener methods stop
        // working for good.
        if (voiceRecognizer != null) {
            voiceRecognizer.remove(this);
            voiceRecognizer = null;
        }

        if (speechSynthesizer != null) {
            speechSynthesizer.removeListener(this);
            speechSynthesizer = null;
        }

        ocrInteractor.deleteObserver(this);

        clipboard = null;

        translateManager.setConfigProvider((TranslateManager.ConfigProvider) null);
        translateManager.setResultListener((TranslateManager.ResultListener) null);

        offlineCache.deleteObserver(this);
        collectionsInteractor.deleteObserver(this);
        networkInteractor.deleteObserver(this);

        Logger.getInstance().cancelPending();
    }

    public ControlCameraState createCameraState(String text, Fragment fragment) {
        // Uses the shared permission manager, so the camera state reflects permissions from the
        // fragment that first created it.
        LangPair pair = getCurrentLangPair();
        PermissionManager manager = getPermissionManager(fragment);
        CameraViewController controller = new CameraViewController(app.getAppContext(), pair,
                manager);
        return controller.getState(text);
    }

    public ControlTtsState buildInputTts(String lang, String text, Boolean isSlow) {
        // Builds an input holder and only checks whether it can be played; nothing is spoken here.
        TtsHolder holder = new TtsHolder.Builder()
                .setText(text)
                .setLang(lang)
                .setType(TypeSoundTts.INPUT)
                .build();

        return playTts(holder, isSlow);
    }

    public ControlTtsState buildTrTts(String lang, String text, Boolean isSlow) {
        // Same as buildInputTts but typed as a translation, which changes which counter
        // getTtsVolume uses.
        TtsHolder holder = new TtsHolder.Builder()
                .setText(text)
                .setLang(lang)
                .setType(TypeSoundTts.TR)
                .build();

        return playTts(holder, isSlow);
    }

    private ControlTtsState playTts(TtsHolder holder, Boolean isSlow) {
        // Without a synthesizer the control is hidden. Otherwise the synthesizer only validates
        // the data and the state is derived from that; speaking happens in speakTts.
        if (speechSynthesizer == null) {
            return ControlTtsState.createHiddenStop();
        }
        SpeechData data = buildSpeechData(holder);
        return ControlTtsState.create(speechSynthesizer.validate(data));
    }

    private SpeechData buildSpeechData(TtsHolder holder) {
        // The third argument comes from getTtsVolume, so the same text alternates between the two
        // values on repeated plays.
        return new SpeechData(holder.getText(), holder.getLang(), getTtsVolume(holder),
                app.getAppContext());
    }

    public CollectionRecord buildCollectionRecord() {
        // Reads values that saveTranslationIfChanged writes together, so the record describes the
        // last stored translation. Text and translation are whitespace-trimmed; the pair is used
        // as stored and may be null before the first translation.
        String sourceText = TempRepository.getLastTranslatedText();
        LangPair langPair = TempRepository.getLastLangPair();
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        String translation = config.getLastTranslation();

        return new CollectionRecord.Builder()
                .setText(StringUtils.trimWhitespace(sourceText))
                .setLangPair(langPair)
                .setTranslation(StringUtils.trimWhitespace(translation))
                .build();
    }

    public ControlVoiceState getVoiceState(ILang selectedLang, Fragment fragment) {
        // A null selection falls back to the source language of the current pair.
        String lang = selectedLang == null
                ? getCurrentLangPair().getFromCode()
                : selectedLang.getCode();

        VoiceStateProviderImpl helper = new VoiceStateProviderImpl(fragment, this);
        return helper.getState(lang);
    }

    private boolean tryOfflineTranslate(TranslateData request) {
        // A request that already has the refresh flag is not resent, so each failed request is
        // retried at most once.
        if (request.isRefresh()) {
            return false;
        }

        TranslateData offlineRequest = new TranslateData.Builder()
                .copyFrom(request)
                .withRefresh(true)
                .build();
        // The copy has the refresh flag, so the check consults the offline package status for the
        // pair; only SUCCESS sends it.
        YaError error = checkTranslateData(offlineRequest);

        if (error == YaError.SUCCESS) {
            translateManager.translate(offlineRequest);
            return true;
        }

        return false;
    }

    private boolean saveTranslationIfChanged(boolean isOffline,
                                             LangPair pair, String text, String translation) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        boolean wasOffline = config.isLastOfflineMode();
        LangPair lastPair = TempRepository.getLastLangPair();
        String lastTr = config.getLastTranslation();

        // The result is unchanged only if the mode, pair and a non-blank translation all match.
        // Example: the same pair and translation with isOffline switched from false to true counts
        // as changed and is saved again. The source text is not compared.
        boolean equals = wasOffline == isOffline
                && lastPair != null
                && lastPair.equals(pair)
                && !StringUtils.isBlank(lastTr)
                && lastTr.equals(translation);

        if (equals) {
            return false;
        }

        // The config is saved before TempRepository is updated; buildCollectionRecord and
        // isSameAsLast read both stores.
        config.setLastOfflineMode(isOffline);
        config.setLastTranslation(translation);
        ConfigRepository.getInstance().saveConfig(config);
        TempRepository.setLastTranslatedText(text);
        TempRepository.setLastLangPair(pair);
        return true;
    }

    public void speakTts(TtsHolder holder) {
        if (speechSynthesizer == null) {
            return;
        }

        // A second request for the holder that is currently playing only stops it, acting as a
        // toggle; a different holder stops the current one and then starts.
        if (speechSynthesizer.isSpeaking()) {
            stopTts();

            if (holder.equals(currentTts)) {
                return;
            }
        }

        // Set before speaking so the start, done and error callbacks attribute the events to this
        // holder.
        currentTts = holder;

        SpeechData data = buildSpeechData(holder);
        // Input text is spoken with priority 2 and translations with priority 1.
        int priority = holder.getType() == TypeSoundTts.INPUT ? 2 : 1;
        speechSynthesizer.speak(data, priority);
    }

    public void stopTts() {
        if (speechSynthesizer != null) {
            speechSynthesizer.stop();
        }
    }

    // Every second playback of the same kind of text runs at half speed.
    private float getTtsVolume(TtsHolder holder) {
        boolean isInput = holder.getType() == TypeSoundTts.INPUT;
        int count = isInput ? inputTtsCount : trTtsCount;
        // Example: count 0 gives 1.0, count 1 gives 0.5, count 2 gives 1.0 again.
        return ((count + 1) % 2) == 0 ? 0.5F : 1.0F;
    }

    public void logTextLength(String text) {
        LangPair langPair = getCurrentLangPair();
        // Logs the current pair with the character count of the text; the text must be non-null.
        LoggerHelper.logLangSwap(langPair, text.length());
    }

    public void clearHistory() {
        // Only asks the app interactor to request the config.
        appInteractor.requestConfig();
    }

    public void logDialogOpen() {
        LoggerHelper.logHistoryOpened();
    }

    public void logIntPair(int bytes, int packages) {
        LoggerHelper.logFreeSpacePackages(bytes, packages);
    }

    public boolean isFastTr() {
        // Returns the flag written by saveBoolean.
        return preferences.isOfflineOcrBannerShown();
    }

    public boolean isOfflineMode() {
        return MainPrefLanguageController.getInstance().isOfflineMode();
    }

    public boolean setLangPair(LangPair pair) {
        // A null or invalid pair is rejected and nothing changes; the caller gets false.
        if (pair == null || !pair.isValid()) {
            return false;
        }

        MainPrefLanguageController controller = MainPrefLanguageController.getInstance();
        controller.setLangPair(pair);
        return true;
    }

    public LangPair getCurrentLangPair() {
        MainPrefLanguageController controller = MainPrefLanguageController.getInstance();
        return controller.getCurrentLangPair();
    }

    public boolean isLangAvailable(String code) {
        return LanguagesBase.contains(code);
    }

    public int getSessionMode() {
        return sessionMode;
    }

    public void setSessionMode(int flags) {
        this.sessionMode = flags;
    }

    public void translateFromHolder(TrHolder holder) {
        String text = holder.getText();
        LangPair pair = holder.getLangPair();
        // Force implies history, so translateText always marks its requests for history.
        boolean addHistory = holder.isForceTr() || holder.isAddHistory();

        TranslateData request = new TranslateData.Builder()
                .withSession(TranslateApp.sessionId)
                .withHint("android")
                .withText(text)
                .withUiLang(app.uuid)
                .withDetect(canDetectLang.canDetect(pair.getFrom(), holder.isDetect()))
                .withContext(app.getAppContext())
                .withHistory(addHistory)
                .withLangPair(pair)
                .withTag(NetworkUtils.USER_AGENT)
                .withFlags(sessionMode)
                .withAutoDetect(startTrInteractor.shouldStart(text, holder.isRefreshTr()))
                .build();

        // Called before validation, so the presenter is notified even when the request is later
        // rejected.
        presenter.onMicClick();

        YaError error = checkTranslateData(request);

        if (error == YaError.SUCCESS) {
            translateManager.translate(request);

        } else if (request.isAutoDetect()) {
            cancelTranslation();
            showError(error);
        }
    }

    public void logTextPaste(TextPasteEnum type, LangPair pair, String text) {
        LoggerHelper.logTextPasted(type, pair, text.length());
    }

    public boolean isTranslateReady() {
        return translateManager.isReady();
    }

    public boolean isFastTrEnabled() {
        // Returns the preferences offline-mode flag.
        return preferences.isOfflineMode();
    }

    public boolean hasSavedData() {
        // Returns the preferences translate-tips flag.
        return preferences.isTranslateTips();
    }

    public void logOpenHistory() {
        LoggerHelper.logCameraClosed();
    }

    public void logCloseHistory() {
        LoggerHelper.logPhotoTaken();
    }

    public void logClearHistory() {
        LoggerHelper.logCameraShown();
    }

    public void resetState() {
        // Resetting here means cancelling, with the same presenter call that cancelTranslation
        // makes.
        cancelTranslation();
    }

    public void cancelTranslation() {
        // Notifies the presenter before cancelling the manager; handleTranslateError and
        // translateFromHolder both go through here.
        presenter.openLanguagePicker();
        translateManager.cancel();
    }

    public void logMisclick() {
        LoggerHelper.logMisclick();
    }

    private boolean isSameAsLast(String text) {
        // Returns false while the manager is ready or the text is blank. Otherwise it compares the
        // normalized, trimmed text with the last translated text.
        if (isTranslateReady() || StringUtils.isBlank(text)) {
            return false;
        }

        String newText = StringUtils.normalizeAndTrim(text);
        String oldText = StringUtils.normalizeAndTrim(TempRepository.getLastTranslatedText());
        return newText.equals(oldText);
    }

    private YaError checkTranslateData(TranslateData request) {
        // Invalid requests, and texts that Utils treats as a URL with unknown languages for the
        // pair, give DATA_INVALID. Requests without the refresh flag pass, and refresh requests
        // get the offline package status for the pair, which callers compare with SUCCESS.
        LangPair pair = request.toLangPair();
        if (!request.isValid()
                || Utils.isUrlWithUnknownLangs(request.getFirstText(), pair)) {
            return YaError.DATA_INVALID;
        }
        if (!request.isRefresh()) {
            return YaError.SUCCESS;
        }
        return offlineCache.getPackageStatus(pair);
    }

    public void restoreLastCursor() {
        // Replays the text stored by saveString through the history path.
        String text = preferences.getLastInputText();
        translateFromInput(text);
    }

    public void indexHolder(TrHolder h) {
        if (appIndex != null) {
            appIndex.indexHolder(h);
        }
    }

    public void unindexAll() {
        if (appIndex != null) {
            appIndex.unindexAll();
        }
    }

    public void translateFromInput(String text) {
        // Only text that passes isSameAsLast is indexed and saved; any other text returns at once.
        if (!isSameAsLast(text)) {
            return;
        }

        String trimmed = text.trim();
        // The history entry pairs the trimmed input with the last translation from the config and
        // with the current pair.
        String translation = ConfigRepository.getInstance().getConfig()
                .getLastTranslation();
        LangPair pair = getCurrentLangPair();

        indexHolder(new TrHolder(trimmed, pair));
        saveHistory(trimmed, pair, translation);
    }

    public void saveHistory(String text, LangPair pair, String translation) {
        CollectionRecord record = new CollectionRecord.Builder()
                .setText(text)
                .setLangPair(pair)
                .setTranslation(translation)
                .build();

        collectionsInteractor.addHistoryRecord(record);
        // Besides the history record, the pair is also counted as recently used.
        RecentlyUsedLangsController.getInstance().recordUsage(pair);
    }

    public void openHistoryItem() {
        // Needs an earlier non-null findRecord or hasRecord lookup; otherwise it does nothing.
        if (currentRecord == null) {
            return;
        }
        LoggerHelper.logTtsStopped();
        presenter.openCollectionRecord(currentRecord);
    }

    public boolean copyText(Context context, String s) {
        return copyInteractor.copyText(context, s);
    }

    @Override
    public void onDetailsReceived(AsrLanguageDetailsReceiver receiver) {
        // Stores the native ASR languages from the receiver in the config.
        saveAsrLangs(receiver);
    }

    private void saveAsrLangs(AsrLanguageDetailsReceiver receiver) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.setAsrNativeLangs(receiver.getNativeLangs());
        ConfigRepository.getInstance().saveConfig(config);
    }

    public void registerIntentHandling(Activity activity) {
        // The reply arrives in onDetailsReceived through the receiver built in the constructor.
        IntentUtils.requestLanguageDetails(activity, asrReceiver);
    }

    public boolean isLaunchLoggerReady() {
        return launchLogger.isActive();
    }

    public void createIntentHandler(Activity activity) {
        // Must run before handleIntent and before the three listener setters below, which
        // otherwise do nothing.
        intentHandler = new TextIntentHandlerWrapper(activity);
    }

    public void setIntentListener(TextIntentHandler.IntentHandleListener listener) {
        if (intentHandler != null) {
            intentHandler.setTextListener(listener);
        }
    }

    public void setShortcutListener(ShortcutIntentHandler.IShortcutIntentListener listener) {
        if (intentHandler != null) {
            intentHandler.setShortcutListener(listener);
        }
    }

    public void setNotificationListener(NotificationIntentHandler.INotificationIntentListener listener) {
        if (intentHandler != null) {
            intentHandler.setNotificationListener(listener);
        }
    }

    public boolean hasRecord(String text) {
        // Also overwrites currentRecord through findRecord.
        return findRecord(text) != null;
    }

    public boolean isTrainingEnabled() {
        ConfigRepository cr = ConfigRepository.getInstance();
        TranslateConfig config = cr.getConfig();
        JsonYandexConfig.Training training = config.getTraining();

        // A missing training section counts as disabled.
        if (training == null) {
            return false;
        }

        int historyItemsCount = preferences.getFavAddCount();
        boolean isEnabled = training.isEnabled();
        if (!isEnabled) {
            return false;
        }

        List<Integer> times = training.getTraining_times();
        // Enabled only when the current favourite-add count appears in the list. Example: times
        // [5, 10] with a count of 5 gives true, and a count of 6 gives false; a null list gives
        // false.
        boolean containsTime = times != null && times.contains(historyItemsCount);

        return isEnabled && containsTime;
    }
}
