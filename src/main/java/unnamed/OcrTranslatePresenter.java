/*
 * Runs the text-translation screen: it turns input into translation queries, receives their
 * results, suggestions and dictionary data, and pushes them to the screen through the
 * TranslateInputPresenter in viewController. It also listens for voice input, speech playback, OCR
 * image events, offline-package loads and history or collection replies, and sends each one to the
 * matching screen update. Module-wide state sits in ConfigRepository and LastTranslation; the
 * result callbacks compare new results with that state to decide whether anything should be
 * redrawn, reported or stored. Timing runs from onTextChanged, which starts the stopwatch, to the
 * result callbacks, which stop it and report the elapsed time.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import androidx.compose.runtime.MutableState;

import ru.yandex.translate.core.tts.models.TtsStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.MonitoringEditText;
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView;
import unnamed.ocrimage.ImageLoader;
import unnamed.ocrimage.OcrInteractor;
// The history-cleared check, not the window-bounds or suggest CameraEventKeys.
import unnamed.histevents.CameraEventKeys;

/**
 * One object serves as the Observer for several Observable sources, the listener for the translate
 * controller and speech player, the listener for voice input and a shared-preference listener, so
 * the callbacks below arrive from many parts of the app.
 */
public final class OcrTranslatePresenter implements Observer, TranslateListener, RequestListener, SpeechPlayerListener, android.content.SharedPreferences.OnSharedPreferenceChangeListener
{
    public final TranslateInputPresenter viewController;
    public final Token dataSyncer;
    public final NavigatorHolder historyStore;
    public final WidgetTracker analyticsScope;
    public final SyncManager networkMonitor;
    public final ScopedLifecycle translateRepository;
    public final ScreenHolder offlineStatusProvider;
    public final ConfigLoader settingsProvider;
    public final SuggestionRouter suggestionRouter;
    public final ObservableStateMap offlinePackageObservable;
    public final UsageStore suggestStore;
    public final OfflineOfferTracker offlineOfferTracker;
    /**
     * Put into every TranslateQuery that translate builds; the constructor never sets it, so it
     * stays 0 until other code assigns it.
     */
    public int clientId;
    public final VoiceInputController voiceInput;
    public final PresenterCallbacks stateHelper;
    public final Labeled connectivityChecker;

    public final OcrInteractor ocrInteractor;
    public final ImageSizer lookupCache;
    /** Copies a looked-up word or the translation (R8 L; the fragment's extension L builds the same stateless helper). */
    public final ClipboardHelper clipboard = new ClipboardHelper(TranslateApp.instance);
    public ActivityEventRouter eventRouter;
    public ClipboardManager clipboardManager;

    /** clipboardManager and preferences under the names the translation screen's lines use. */
    public final ClipboardManager getT() {
        return clipboardManager;
    }

    public final void setT(ClipboardManager manager) {
        clipboardManager = manager;
    }

    public final AppPreferences getG() {
        return preferences;
    }
    public final ClipboardListener clipListener = new ClipboardListener(this);
    public final TranslateController keyboardController;
    public final LanguageAvailability historyPresenter;
    public final AppPreferences preferences;
    /**
     * Read from the language detector again at the start of each text or stream result callback.
     */
    public ActionParams lastLanguagePair;
    public final AppStarter dictionaryManager;
    /**
     * onSettingsChanged asks for a new translation only when this is true.
     */
    public boolean isAutoTranslate;
    public int pendingCount;
    /** End of the word at the cursor (the input's text watcher sets it); a suggestion replaces the text before it. */
    public int wordEnd;
    /**
     * update() applies a "translateStateRequest" reply only when this request has the same text
     * and translation as the reply's source.
     */
    public EventInfo pendingRequest;
    public HistoryItems history;
    public EventInfo selectedItem;
    /**
     * When true, the result callbacks redisplay, time and report a result even when
     * updateLanguageState finds nothing new; the constructor starts it at false.
     */
    public boolean isForced;
    public final int clientMode;
    /**
     * Holds the id of the last shown result, taken from the result or else from the query, not the
     * translated text; resetTranslation clears it.
     */
    public String lastTranslation;
    /**
     * The last dictionary result from onDictionaryResult; currentTranslation reads its first
     * entry.
     */
    public TranslationResultState translationResult;
    /**
     * When set, the first PackagesEvent handled in update reopens the camera.
     */
    public boolean isRetryPending;
    public final ObserverRegistry sessionStore;
    public final ActivityHolder settingsUpdater;
    public final TranslateDirectionStore languageCache;
    public final RequestLogger requestLogger;
    public final ViewHolderFactory2 languageDetector;
    public final ContextStore favoritesStore;
    public final TokenHolder ocrRouter;
    public final CredentialRequestChecker offlineUsageCounter;
    public final IntentState intentHandler;
    public EventInfo stateRequest;
    /**
     * Started in onTextChanged and stopped in the result callbacks, so the reported time covers a
     * request from its first text change until its result arrives.
     */
    public final Stopwatch stopwatch;
    /** The screen's start-up time report (R8 A): the fragment stops it once, from onStart or its onCreate. */
    public final StartupTracer startupTracer = new StartupTracer(new StartupStopwatch());
    public final RestoreGuard restoreGuard = new RestoreGuard();
    /** The receiver of the device recognizer's languages (R8 w): the fragment sends the ordered broadcast to it. */
    public final VoiceLanguagesReceiver languageReceiver;
    public ViewAdapterBridge view;
    public ru.yandex.translate.core.ShortcutHelper translationSettings;
    public final OfflineProvider packageManager;
    /** The input field's state (set to 2 by InputTextWatcher after each edit). */
    public final InputStateHolder inputState = new InputStateHolder();
    /** The current translation's signal: InputTextWatcher posts null when the input becomes blank; observers get the posted value. */
    public final TranslationSignal translation = new TranslationSignal();

    /** An Observable that hands every posted value to its observers. */
    public static final class TranslationSignal extends java.util.Observable {
        public final void post(Object value) {
            // Observable does not notify while its changed flag is clear, so the flag must be set
            // before every notification; notifyObservers clears it again, so each post notifies
            // once.
            setChanged();
            notifyObservers(value);
        }
    }

    /**
     * Wires the presenter into its collaborators by registering itself with the speech player,
     * voice input, OCR interactor, keyboard controller, package observable, session store, network
     * monitor and settings updater, and builds the helpers that share preferences and the language
     * detector.
     */
    public OcrTranslatePresenter(
            TokenHolder ocrRouter,
            VoiceInputController voiceInput,
            ScopedLifecycle translateRepository,
            TranslateInputPresenter viewController,
            NavigatorHolder historyStore,
            ActivityHolder settingsUpdater,
            ConfigLoader settingsProvider,
            Labeled connectivityChecker,
            TranslateController keyboardController,
            ObserverRegistry sessionStore,
            SyncManager networkMonitor,
            CredentialRequestChecker offlineUsageCounter,
            ScreenHolder offlineStatusProvider,
            int clientMode,
            UsageStore suggestStore,
            RequestLogger requestLogger,
            AppStarter dictionaryManager,
            WidgetTracker analyticsScope,
            AppPreferences preferences,
            ContextStore favoritesStore,
            ViewHolderFactory2 languageDetector,
            LanguageAvailability historyPresenter,
            ObservableStateMap offlinePackageObservable,
            OfflineProvider packageManager,
            IntentState intentHandler)
    {
        this.stateHelper = new PresenterCallbacks(this);
        this.stopwatch = new Stopwatch(0);
        this.viewController = viewController;
        this.connectivityChecker = connectivityChecker;
        this.ocrRouter = ocrRouter;
        this.translateRepository = translateRepository;
        ((SpeechPlayer) translateRepository).addListener(this);
        this.voiceInput = voiceInput;
        voiceInput.add(this);
        // The voice-language receiver passes the recognizer's languages on to the same voiceInput
        // this presenter listens to.
        this.languageReceiver = new VoiceLanguagesReceiver(new VoiceLanguagesRelay(voiceInput));
        this.settingsProvider = settingsProvider;
        this.offlineStatusProvider = offlineStatusProvider;
        this.historyStore = historyStore;
        this.favoritesStore = favoritesStore;
        this.languageDetector = languageDetector;
        this.suggestStore = suggestStore;
        this.dictionaryManager = dictionaryManager;
        this.analyticsScope = analyticsScope;

        Context context = TranslateApp.instance.getApplicationContext();
        OcrInteractor interactor;
        // The OCR interactor is a process-wide singleton read under its class lock; it has to be
        // set up before this presenter is built, or construction fails with IllegalStateException.
        synchronized (OcrInteractor.class) {
            interactor = OcrInteractor.instance;
            if (interactor == null) {
                throw new IllegalStateException("OcrInteractor is not initialized!");
            }
        }
        this.ocrInteractor = interactor;
        this.ocrInteractor.addObserver(this);
        this.preferences = preferences;
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this gets the system clipboard
        // service.
        this.clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        this.keyboardController = keyboardController;
        keyboardController.addItem(this);
        this.offlinePackageObservable = offlinePackageObservable;
        // The observer is registered before load() runs, so a PackagesEvent produced by that load
        // can reach update; update then removes the observer after its first such event.
        offlinePackageObservable.addObserver(this);
        offlinePackageObservable.loader.load();
        this.historyPresenter = historyPresenter;
        this.sessionStore = sessionStore;
        sessionStore.addObserver(this);
        this.networkMonitor = networkMonitor;
        networkMonitor.addObserver(this);

        // Each derived helper gets either the shared preferences or the language detector that the
        // other callbacks also read.
        this.languageCache = new TranslateDirectionStore(preferences);
        this.lookupCache = new ImageSizer(languageDetector, (byte) 8);
        this.dataSyncer = new Token(context, preferences, (byte) 28);
        // The router starts with an empty list and sends its events back to this presenter.
        SuggestionRouter router = new SuggestionRouter();
        router.items = new ArrayList<>();
        this.suggestionRouter = router;
        this.suggestionRouter.listener = this;

        this.offlineOfferTracker = new OfflineOfferTracker();

        this.clientMode = clientMode;
        this.settingsUpdater = settingsUpdater;
        settingsUpdater.addItem(this);
        this.requestLogger = requestLogger;
        this.intentHandler = intentHandler;
        this.packageManager = packageManager;
        this.offlineUsageCounter = offlineUsageCounter;
        // No request is counted as pending and no result is forced when the screen starts.
        this.pendingCount = 0;
        this.isForced = false;
    }

    /**
     * Builds a history-style record from text and translation, with the direction taken from
     * LastTranslation.languagePair and not from the arguments; a dictionary entry, when given,
     * adds its label as the tag and its header's secondary label text, or null, as the label.
     */
    public static EventInfo buildRequest(String text, String translation, DefinitionEntry td) {
        EntryBuilder builder = new EntryBuilder();
        builder.setTitle(TextUtils3.orEmpty(text));
        builder.applySource(LastTranslation.languagePair);
        builder.setSubtitle(TextUtils3.orEmpty(translation));

        if (td != null) {
            LabelPart sd = td.getHeader().getSecondaryLabel();
            String image = sd != null ? sd.getText() : null;

            builder.setTag(td.getLabel());
            builder.setLabel(image);
        }

        return builder.build();
    }

    /**
     * Turns a player client id into the id the sound buttons use: 2 gives 2, 1 gives 1, 22 gives
     * 3, and any other id is reported as an error and gives 0.
     */
    public static int mapClientId(int clientId) {
        if (clientId == 2) {
            return 2;
        }
        if (clientId == 1) {
            return 1;
        }
        if (clientId == 22) {
            return 3;
        }

        ErrorReporter.report(CommonHelpers.concatIntSuffix(clientId, "Unsupported clientId: "));
        return 0;
    }

    /**
     * Sends one translation event to analytics with word count, length, elapsed seconds, offline
     * flag, screen orientation, voice source and request id; for example, 1500 ms is reported as
     * 1.5 seconds.
     */
    public static void reportTranslation(long elapsedMs, TranslateQuery data, String translation, String requestId) {
        ActionParams dict = data.getLanguagePair();
        String input = data.getText();
        boolean offlineHint = data.offline;
        String voice = data.voiceSource;

        Metrica metrica = Metrica.INSTANCE;
        // Words are the tokens between spaces and tabs: "big  red\tcar" gives 3, and any run of
        // separators counts as one gap.
        int words = new StringTokenizer(input, " \t").countTokens();
        TranslateAnalytics tracker = Metrica.analytics;
        float elapsedSec = (float) elapsedMs / 1000.0F;

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; every other value, including
        // undefined, is reported as landscape.
        String dir = TranslateApp.instance.getApplicationContext().getResources().getConfiguration().orientation == 1 ? "portrait" : "landscape";

        // The source text is sent only for offline requests, and empty strings for the first value
        // and the voice source go out as null.
        tracker.reportTranslationTranslate(!TextUtils3.isNullOrEmpty(translation) ? translation : null, dict.getDirection(), offlineHint ? input : null, input.length(), words, elapsedSec, offlineHint, dir, !TextUtils3.isNullOrEmpty(voice) ? voice : null, requestId);
    }

    // Stores the new text/direction state; returns false when nothing changed.
    public static boolean updateLanguageState(boolean offline, ActionParams pair, String text, String translation) {
        ConfigRepository repository = ConfigRepository.getInstance();
        TranslatorSettings settings = repository.config;
        boolean wasOffline = settings.lastOfflineMode;
        ActionParams currentPair = LastTranslation.languagePair;
        String currentText = LastTranslation.text;
        String currentTranslation = settings.inputText;
        // Reports no change only when the offline flag, the text, the stored translation
        // (settings.inputText) and a non-null current pair all match; with no pair stored yet, the
        // first result is always stored, for example "cat" to "кот" after start-up.
        if (wasOffline == offline && TextUtils.equals(currentText, text) && TextUtils.equals(currentTranslation, translation)
                && currentPair != null && currentPair.equals(pair)) {
            return false;
        }
        // The persisted settings are saved before the in-memory LastTranslation fields change, and
        // LastTranslation.text is what later requests and history records read.
        settings.lastOfflineMode = offline;
        settings.inputText = translation;
        repository.save(settings);
        LastTranslation.text = text;
        LastTranslation.languagePair = pair;
        return true;
    }

    /**
     * Clears the shown translation, cancels any request still pending in the keyboard controller
     * and forgets the last result id; failure paths and rejected user requests call it.
     */
    public final void resetTranslation() {
        this.viewController.screen.clearTranslation();
        this.keyboardController.cancelPending();
        this.lastTranslation = null;
    }

    /**
     * Collects what the recognizer needs to know about one language code: offline mode, whether it
     * may be bookmarked, whether it is in history, its topic id and its saved time.
     */
    public final RecognitionRequest recognitionLanguage(String input) {
        ActivityHolderA settings = this.settingsProvider.getConfig().wordLists;
        boolean blocked = ((List) settings.blocked).contains(input);
        ActivityHolder updater = this.settingsUpdater;

        // A language counts as bookmarked only when it is neither in the config's blocked list nor
        // hidden in the settings.
        boolean isBookmarked = !blocked && !SettingsUtils.isHidden(updater, input);
        boolean isHistory = ((List) settings.saved).contains(input)
                || SettingsUtils.isSaved(updater, input);

        boolean enabled = ((OfflineModeHolder) this.offlineStatusProvider).isEnabled();

        // The topic id is looked up under the "translate" topic for this language, and the saved
        // time comes from the same settings.
        String id = VoiceConfigTopics.findTopicValue(updater, "translate", input);
        long date = SettingsUtils.getSavedTime(updater, input);

        return new RecognitionRequest(input, enabled, isBookmarked, id, isHistory, date);
    }

    @Override
    public final void onOfflinePackageEvent(int clientId, int eventType) {
        if (clientId != 2 && clientId != 1 && clientId != 22) {
            return;
        }
        int mappedId = mapClientId(clientId);
        TtsStatus state = TtsStatus.STOP;
        TranslateInputPresenter presenter = this.viewController;
        presenter.updateSoundState(mappedId, state);
        int speakerState;
        // Event type 1 shows speaker error state 6, and any other type shows state 3.
        if (eventType == 1) {
            speakerState = 6;
        } else {
            speakerState = 3;
        }

        presenter.screen.showTtsError(speakerState);
    }

    /**
     * Rebuilds the record for the current state: text from LastTranslation, translation from the
     * persisted inputText, and the first dictionary entry if there is one.
     */
    public final EventInfo currentRequest() {
        String input = LastTranslation.text;
        String translation = ConfigRepository.getInstance().config.inputText;
        DefinitionEntry td = this.currentTranslation();
        return buildRequest(input, translation, td);
    }

    public final DefinitionEntry currentTranslation() {
        TranslationResultState translationData = this.translationResult;
        // The instanceof check also fails for null, so no dictionary result and an empty list both
        // give null.
        if (translationData instanceof TranslationResultState) {
            List entries = translationData.translations;

            return entries.isEmpty() ? null : (DefinitionEntry) entries.get(0);
        }
        return null;
    }

    /**
     * Builds a TranslateQuery from the request and the current environment, checks it, and either
     * hands it to the keyboard controller or stops with an error status.
     */
    public final void translate(TranslationRequest translationData) {
        String image = translationData.text;
        ActionParams dict = translationData.lang;

        // The text, when present, is the only candidate; a null text leaves the list empty.
        ArrayList candidates = new ArrayList<>();
        String packageName = TranslateApp.sessionId;
        candidates.clear();
        if (image != null) {
            candidates.add(image);
        }

        String voice = connectivityChecker.getTitle();
        LanguageCode language = dict.source;

        boolean manual = translationData.detect;
        // The language cache decides from the source language and the detect flag whether the
        // request goes offline, and the status provider's flag is passed beside it.
        boolean offline = languageCache.isTranslateAllowed(new LanguageEntry(language.code, language.name, false), manual);
        boolean online = ((OfflineModeHolder) this.offlineStatusProvider).isEnabled();

        // A refresh always counts as a forced request, even without forceTranslation.
        boolean requestOnline = translationData.forceTranslation || translationData.refreshTranslation;
        String lang = dict.source.code;
        String mode = dict.getTargetCode();
        String translate = ClientInfo.id;
        int clientId = this.clientId;
        // The data syncer checks the text together with the request's origin, and the result goes
        // into the query.
        boolean checked = this.dataSyncer.check(image, translationData.origin);
        boolean retry = translationData.refreshTranslation;
        String voiceInputSource = translationData.reason;

        // The query carries the client id, session id, platform "android", voice title,
        // candidates, language codes and flags; an empty reason is sent as "unknown".
        TranslateQuery data = new TranslateQuery(
                0, null, clientId, packageName, "android", voice,
                candidates, translate, lang, mode, offline,
                online, true, requestOnline, checked, retry,
                true, TextUtils3.isNullOrEmpty(voiceInputSource) ? "unknown" : voiceInputSource
        );

        TranslationFragment fragment = viewController.screen;
        TranslationLoadingState t2 = fragment.inputTracker;

        boolean userInitiated = data.userInitiated;

        // The loading indicator follows whether the query is user-initiated.
        if (t2 != null) {
            t2.loading.setValue(userInitiated);
        }

        SuggestScrollView suggestsView = fragment.onlineSuggestsView;
        // Disables and detaches the visible suggestion buttons while the request runs; the loop
        // stops at the first GONE child, so children after it are left as they are.
        for (int index = 0; index < suggestsView.buttonContainer.getChildCount(); index++) {
            View child = suggestsView.buttonContainer.getChildAt(index);
            if (child != null) {
                if (child.getVisibility() == View.GONE) {
                    break;
                }
                child.setEnabled(false);
                child.setOnClickListener(null);
            }
        }

        ActionParams pair = data.getLanguagePair();
        boolean valid = data.isValid();
        ErrorCode outdated = ErrorCode.OFFLINE_PKG_OUTDATED;
        ErrorCode success = ErrorCode.SUCCESS;

        ErrorCode status;
        // Input that fails validation or is a web address (LangRules) becomes DATA_INVALID.
        // The offline component status is checked only for offline requests.
        if (valid && !LangRules.shouldSkip(data.getText(), pair)) {
            // Only offline queries ask the package manager: 1 allows the request, 2, 3 and 5 and 4
            // map to the missing-package errors, and 6 or 7 mark it outdated.
            if (data.offline) {
                switch (((OfflinePackagePresenter) this.packageManager).getPackageStatus(pair, 5)) {
                    case 1:
                        status = success;
                        break;
                    case 2:
                        status = ErrorCode.NO_OFFLINE_PKG_DEPRECATED;
                        break;
                    case 3:
                    case 5:
                        status = ErrorCode.NO_OFFLINE_PKG_INSTALLED;
                        break;
                    case 4:
                        status = ErrorCode.NO_OFFLINE_PKG_AVAILABLE;
                        break;
                    case 6:
                    case 7:
                        status = outdated;
                        break;
                    // An unknown package status is reported and the method returns, so nothing is
                    // translated and nothing is reset.
                    default:
                        ErrorReporter.report("Invalid component status!");
                        return;
                }
            } else {
                status = success;
            }
        } else {
            status = ErrorCode.DATA_INVALID;
        }

        // An outdated offline package still lets the request through; for example, status 6 goes
        // on to the controller, while status 4 stops here.
        if (status != success && status != outdated) {
            // Errors on background requests return quietly; only user-initiated ones clear the
            // translation and may show the error.
            if (userInitiated) {
                this.resetTranslation();
                // GUESS: a web address is not translated but stays in the input, where the screen
                // offers its page translation (TranslateInputPresenter.setInputActive); only other
                // invalid data clears the input.
                if (!LangRules.shouldSkip(data.getText(), pair)) {
                    this.handleStatusError(status);
                }
            }
            return;
        }
        // All further work is asynchronous; results come back through the listener callbacks
        // below.
        this.keyboardController.translate(data);
    }

    /**
     * For a VIEW intent with an "ocr_image_url" query parameter, starts a download of that image;
     * then lets the event router handle the intent and records the back-to-OCR flag.
     */
    public final void handleIntent(FragmentActivity context, Intent intent) {
        if (intent != null) {
            OcrInteractor interactor = this.ocrInteractor;
            if ("android.intent.action.VIEW".equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String imageUrl = uri.getQueryParameter("ocr_image_url");
                    if (imageUrl != null) {
                        ImageLoader loader = interactor.loader;
                        FutureTask task = loader.task;
                        // cancel(true) interrupts a load that is still running, so a new image
                        // link replaces the previous download instead of running beside it.
                        if (task != null) {
                            task.cancel(true);
                        }

                        // The new task is stored on the loader before it runs, so a later intent
                        // can find and cancel it.
                        ImageLoadTask loadTask = loader.task = new ImageLoadTask(
                                "image",
                                null,
                                new UrlImageSource(loader.client, imageUrl),
                                loader.callback
                        );

                        loader.executor.execute(loadTask);
                    }
                }
            }

            ActivityEventRouter router = this.eventRouter;
            if (router != null) {
                // An app open is reported only when the router says it handled the intent.
                if (router.handleIntent(intent)) {
                    Metrica metrica = Metrica.INSTANCE;
                    AppMetrica.reportAppOpen(context);
                }

                IntentState state = this.intentHandler;
                // The flag is read only when a router is set, and defaults to false when the extra
                // is absent.
                state.backToOcrResult = intent.getBooleanExtra("intent_back_to_ocr_result", false);
            }
        }
    }

    /**
     * Works out the speaker icon state for one language pair; a blank source or target gives state
     * (3, 3) without asking the player.
     */
    public final TtsState ttsState(String from, String to) {
        TtsState params;
        if (TextUtils3.isBlank(from) || TextUtils3.isBlank(to)) {
            params = new TtsState(3, 3);
        } else {
            // The player's availability check receives the target code first and the source code
            // second, and the result is converted to a speaker state.
            params = TtsState.toSpeakerState(((SpeechPlayer) this.translateRepository).availability(to, from));
        }
        return params;
    }

    /**
     * Applies the screen side of an error: invalid data wipes the stored and shown input, an
     * oversized text shows a tooltip, and any other code, NETWORK_ERROR included, changes nothing
     * here.
     */
    public final void handleStatusError(ErrorCode code) {
        TranslateInputPresenter presenter = this.viewController;
        TranslationFragment fragment = presenter.screen;
        // Clears the last text and translation both in persisted settings and in LastTranslation,
        // saves, then clears the input field.
        if (code == ErrorCode.DATA_INVALID) {
            TranslatorSettings settings = ConfigRepository.getInstance().config;
            settings.lastText = null;
            settings.inputText = null;
            LastTranslation.text = null;
            ConfigRepository.getInstance().save(settings);
            presenter.clearInput(false);
        } else if (code == ErrorCode.TR_TEXT_SIZE_EXCEEDED) {
            String message = code.getMessage(fragment.requireContext());
            TooltipController tooltipController = fragment.tooltipController;
            if (tooltipController != null) {
                tooltipController.dismiss();
                MultiRoleHelper tooltip = new MultiRoleHelper(tooltipController.buildTooltipView(), new MessageAction[0]);
                tooltip.showPlainMessage(message);
                tooltipController.tooltip = tooltip;
                tooltipController.updateOffset();
            }
        } else {
            presenter.getClass();
        }
    }

    /**
     * Asks the session store whether the current text with this translation is saved, building the
     * request from LastTranslation and the given translation.
     */
    public final void sendTranslateState(String translation) {
        ObserverRegistry store = this.sessionStore;
        String text = LastTranslation.text;
        EntryBuilder builder = new EntryBuilder();
        builder.setTitle(TextUtils3.orEmpty(text));
        builder.applySource(LastTranslation.languagePair);
        builder.setSubtitle(TextUtils3.orEmpty(translation));
        EntryBuilder stateBuilder = EventInfo.toBuilder(builder.build());
        // The selected collection's id is attached, and the reply comes back in update() under the
        // same "translateStateRequest" key.
        stateBuilder.setDuration(((ListController) this.sessionStore).getSelectedCollectionId());
        EventInfo request = stateBuilder.build();
        ((ListController) store).loadRecordState("translateStateRequest", request);
    }

    @Override
    public final void onClientStopped(int clientId) {
        if (clientId == 2 || clientId == 1 || clientId == 22) {
            int mappedId = mapClientId(clientId);
            TtsStatus state = TtsStatus.STOP;
            this.viewController.updateSoundState(mappedId, state);
        }
    }

    @Override
    public final void onExamples(TranslateQuery data, Object examples) {
        PredictionSummary suggestData = (PredictionSummary) examples;
        TranslateInputPresenter presenter = this.viewController;

        if (suggestData == null) {
            presenter.showSuggestions(null);
            return;
        }
        int position = suggestData.getPosition();
        List items = suggestData.getItems();
        // The prediction's position and the query text are used to remove items that match the end
        // of what is already typed.
        Collection suggests = AppUtils.removeSuffixMatches(position, data.getText(), items);
        if (ListUtils.isNullOrEmpty(suggests)) {
            presenter.showSuggestions(null);
            return;
        }

        List entries;
        if (suggests == null) {
            entries = Collections.emptyList();
        } else {
            ArrayList mapped = new ArrayList<>(suggests.size());

            for (String suggest : (Collection<String>) suggests) {
                // Each remaining string becomes an entry at the same position, with no extra data
                // and the "predict" source.
                mapped.add(new SuggestionEntry(position, suggest, null, null, null, "predict"));
            }
            entries = mapped;
        }

        presenter.getClass();
        // With online suggestions enabled, the list goes to the input controller; otherwise it
        // goes to the standalone suggestion view.
        boolean suggestionOnlineEnabled = SettingsUtils.isSuggestEnabled(presenter.state.settingsUpdater);

        TranslationFragment fragment = presenter.screen;

        if (suggestionOnlineEnabled) {
            TranslationInputController controller = fragment.inputController;
            if (controller != null) {
                controller.showSuggestions(entries);
            }
            return;
        }

        // The standalone view is shown only when the presenter allows tips; otherwise it is filled
        // but stays hidden.
        boolean visible = presenter.shouldShowTips();

        PredictorOnlineSuggestsView suggestsView = fragment.onlineSuggestsView;

        suggestsView.setSuggestItems(entries);
        // An empty list hides the suggestion view through its own hide routine instead of a
        // visibility change.
        if (ListUtils.isNullOrEmpty(entries)) {
            suggestsView.hideSuggests();
            return;
        }
        if (visible) {
            suggestsView.setVisibility(View.VISIBLE);
            return;
        }
        suggestsView.setVisibility(View.GONE);
    }

    @Override
    public final void onFinish(int clientId) {
        if (clientId == 1) {
            boolean listening = this.voiceInput.isListening();
            this.viewController.setInputLocked(listening);
        }
    }

    @Override
    public final void onExamplesStarted() {
        TranslationFragment fragment = this.viewController.screen;
        TabController tabs = fragment.tabController;
        if (tabs != null) {
            tabs.setMetadata(null);
        }

        fragment.refreshTabs();
    }

    @Override
    public final void onError() {
        TranslationFragment fragment = this.viewController.screen;
        TabController tabs = fragment.tabController;
        if (tabs != null) {
            tabs.setTranslationResult(null);
        }

        fragment.refreshTabs();
    }

    @Override
    public final void onLoadingFinished() {
        ActionParams pair = this.languageDetector.getCurrent();
        TranslateInputPresenter presenter = this.viewController;
        presenter.updateLanguageViews();
        String target = pair.getTargetCode();
        presenter.updateTranslationTts(target);

        presenter.suggestStore.setLanguage(target);
    }

    @Override
    public final void onTranslateStarted() {
        this.viewController.showSuggestions(null);
    }

    @Override
    public final void onSuggestions(TranslateQuery data, Object suggestions) {
        FirstSecondPair data2 = (FirstSecondPair) suggestions;
        TranslateInputPresenter presenter = this.viewController;

        if (data2 == null) {
            presenter.showSuggestions(null);
            return;
        }
        presenter.showSuggestions(AppUtils.mergeSuggestions(
                data,
                data2.getFirst(),
                data2.getSecond(),
                this.clientMode,
                this.settingsUpdater
        ));
    }

    @Override
    public final void onSentence(Object sentence) {
    }

    /**
     * After a settings change the input view is refreshed, and auto-translate mode requests a
     * translation again.
     */
    public final void onSettingsChanged() {
        TranslateInputPresenter presenter = this.viewController;
        presenter.updateInput(null);
        if (this.isAutoTranslate) {
            presenter.requestTranslation(true);
        }
    }

    @Override
    public final void onFetched(TextHolder history) {
        if (history != null) {
            String target = history.getText();
            if (this.historyPresenter.isLanguageEnabled(target)) {
                ViewHolderFactory2 detector = (ViewHolderFactory2) this.lookupCache.source;
                String name = detector.getName(target);
                ActionParams pair = detector.findPair(new LanguageCode(target, name), true);
                ActionParams supported;
                if (pair == null || !detector.isSupported(pair)) {
                    supported = null;
                } else {
                    supported = pair;
                }

                if (supported != null) {
                    this.viewController.onLanguageAvailable();
                }
            }
        }
    }

    @Override
    public final void onStateChanged(int clientId) {
        if (clientId == 1) {
            boolean listening = this.voiceInput.isListening();
            this.viewController.setInputLocked(listening);
        }
    }

    @Override
    public final void onDictionaryResult(ImmutableParams data, TranslationResultState data2) {
        ActionParams pair = new ActionParams(data.getSource(), data.getTarget());
        TranslationFragment fragment = this.viewController.screen;
        TabController tabs = fragment.tabController;
        if (tabs != null) {
            DictionaryResultAdapter adapter = tabs.adapter;
            if (adapter != null) {
                adapter.displaySettings = pair;
            }
        }

        if (tabs != null) {
            tabs.setTranslationResult(data2);
        }

        fragment.refreshTabs();
        this.translationResult = data2;
    }

    @Override
    public final void onTranslationResult(TranslateQuery data, String requestId, TextResult data2) {
        this.lastLanguagePair = this.languageDetector.getCurrent();
        String input = data.getText();

        // An oversized input shows the size tooltip but does not stop the result from being shown.
        if (input != null && input.length() > this.settingsProvider.getConfig().limits.maxTextLength) {
            this.handleStatusError(ErrorCode.TR_TEXT_SIZE_EXCEEDED);
        }

        boolean offline = data.offline;
        TranslateInputPresenter presenter = this.viewController;

        if (data2 != null) {
            ActionParams pair = ActionParams.parse(data2.getDirection());
            String translation = data2.getText();

            // updateLanguageState stores the result as a side effect, so it runs before isForced
            // is checked.
            if (updateLanguageState(offline, pair, input, translation) || this.isForced) {
                if (offline) {
                    // The offline usage time written here is what the offline offer in update
                    // compares against.
                    OfflineUsage usage = presenter.offlineUsage;
                    long now = new Date().getTime();
                    ((AppSettings2) usage.preferences).setLong(now, "offline_last_usage_time");
                }

                // The screen is told about the new result and speech client 1 is stopped before
                // the new text is shown.
                presenter.onNewTranslation();
                ((SpeechPlayer) presenter.state.translateRepository).stop(1);
                String target;
                if (pair != null) {
                    target = pair.getTargetCode();
                } else {
                    target = null;
                }

                presenter.displayTranslation(translation, target);

                // Stops the timer started in onTextChanged; the elapsed time goes into the report
                // below.
                Stopwatch watch = this.stopwatch;
                watch.stop();
                String id;
                // The result's own id wins; the query id is used when the result has none.
                if (data2.getId() != null) {
                    id = data2.getId();
                } else {
                    id = data.getId();
                }

                this.lastTranslation = id;
                reportTranslation(watch.elapsed(TimeUnit.MILLISECONDS), data, id, requestId);
            }
        }

        presenter.onTranslationFinished(true, data);
    }

    @Override
    public final void onError(int clientId, int status) {
        if (clientId == 1) {
            TranslateInputPresenter presenter = this.viewController;
            if (status == 1) {
                presenter.screen.showVoiceInputError(2);
            } else if (status == 3) {
                presenter.screen.showVoiceInputError(8);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
        if (key.equals("suggest")) {
            boolean suggestionsEnabled = SettingsUtils.isSuggestEnabled(this.settingsUpdater);
            TranslationInputController controller = this.viewController.screen.inputController;
            if (controller != null) {
                controller.showSuggestions(null);
                controller.setSuggestionsEnabled(suggestionsEnabled);
            }
        }
    }

    @Override
    public final void onPartialResult(int clientId, String text, boolean finalResult) {
        if (clientId == 1) {
            TranslateInputPresenter presenter = this.viewController;
            TranslationFragment fragment = presenter.screen;
            String currentText = fragment.getInputText();
            OcrTranslatePresenter owner = presenter.state;
            // The start is the cursor saved by the last final result, clamped to the end of the
            // text when it is out of range.
            int start = ConfigRepository.getInstance().config.lastCursorPosition;
            int length = currentText.length();
            if (start < 0 || start > length) {
                start = length;
            }

            // The end is the current selection start; it falls back to the text length when out of
            // range or before the start.
            int end = fragment.getInputSelectionStart();
            int textLength = currentText.length();
            if (end < 0 || end > textLength || start > end) {
                end = textLength;
            }

            textLength = currentText.length();
            String prefix;
            // A space goes in front only when the character before the start is not whitespace.
            if (start <= 0 || start > textLength || Character.isWhitespace(currentText.charAt(start - 1))) {
                prefix = "";
            } else {
                prefix = " ";
            }

            int currentLength = currentText.length();
            boolean needsSpace;
            // A space goes after only when the character at the end exists and is not whitespace.
            if (end >= 0 && end < currentLength && !Character.isWhitespace(currentText.charAt(end))) {
                needsSpace = true;
            } else {
                needsSpace = false;
            }

            String suffix;
            if (needsSpace) {
                suffix = " ";
            } else {
                suffix = "";
            }

            // Example: "hello world" with both cursors at 5 gives start 5 and end 5, 'o' before
            // the cursor adds a leading space, and the space after the cursor adds none, so
            // "there" becomes " there" and the text "hello there world".
            String insertion = Analytics.concat(prefix, text, suffix);
            // While results are partial, the hint is blanked so it does not show in the field.
            if (!finalResult) {
                TranslationInputController controller = fragment.inputController;
                if (controller != null) {
                    controller.inputEdit.setHint("");
                }
            }

            // Because the start only changes on a final result, each partial result is written
            // again from that same start.
            TranslationInputController controller = fragment.inputController;
            if (controller != null) {
                controller.replaceText(insertion, start, end, "unknown");
            }

            controller = fragment.inputController;
            if (controller != null) {
                MonitoringEditText editText = controller.inputEdit;
                // Scrolls to the last line: 4 lines of height 40 scroll to y = 120.
                int lastLine = editText.getLineCount() - 1;
                int lineHeight = editText.getLineHeight();
                editText.scrollTo(0, lineHeight * lastLine);
            }

            // Only a final result saves the new cursor, which becomes the start for the next
            // dictation.
            if (finalResult) {
                int cursor = fragment.getInputSelectionStart();
                TranslatorSettings settings = ConfigRepository.getInstance().config;
                settings.lastCursorPosition = cursor;
                ConfigRepository.getInstance().save(settings);
            }

            // Only non-empty final insertions are reported, as "asr" input with the direction and
            // the inserted length.
            if (finalResult && !TextUtils3.isNullOrEmpty(insertion)) {
                ActionParams pair = owner.languageDetector.getCurrent();
                int insertedLength = insertion.length();

                Metrica.analytics.reportTextInput(
                        "ASR".toLowerCase(Locale.US),
                        String.valueOf(pair != null ? pair.getDirection() : null),
                        insertedLength,
                        null
                );
            }
        }
    }

    @Override
    public final void onVolumeChanged(int clientId, float level) {
        if (clientId == 1) {
            TranslateInputPresenter presenter = this.viewController;
            Iterator iterator = presenter.meters.items.iterator();

            while (iterator.hasNext()) {
                ArrayList bars = ((SourceHolder) iterator.next()).meter.getState().bars;
                int size = bars.size();
                for (int index = 0; index < size; ++index) {
                    ((LevelBar) bars.get(index)).setLevel(100.0F * level);
                }
            }
        }
    }

    @Override
    public final void onTranslationFailed(TranslateQuery input) {
        this.resetTranslation();
        this.handleStatusError(ErrorCode.NETWORK_ERROR);
        this.viewController.onTranslationFinished(false, input);
    }

    @Override
    public final void onTextChanged(TranslateQuery data) {
        stopwatch.start();
        TranslationFragment fragment = this.viewController.screen;
        OverlayViewModel model = fragment.translationModel.getValue();
        View container = fragment.translationContainer;

        // Visibility 0 is View.VISIBLE; the new job receives whether the translation area was
        // showing.
        boolean visible = container.getVisibility() == 0;
        kotlinx.coroutines.Job job = model.job;
        if (job != null) {
            job.cancel(null);
        }

        model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT, new TranslationStartedTask(model, visible, null, (byte) 4));
        fragment.onTranslationStarted();
        TabController tabs = fragment.tabController;
        if (tabs != null) {
            DictionaryResultAdapter adapter = tabs.adapter;
            if (adapter != null) {
                // The dictionary adapter is reset so stale entries are not shown for the new text.
                adapter.reset();
            }
        }
    }

    @Override
    public final void onExamplesResult(ExamplesKey resultData, MetadataInfo metaData) {
        ActionParams pair = new ActionParams(resultData.getSource(), resultData.getTarget());
        TranslationFragment fragment = this.viewController.screen;
        TabController tabs = fragment.tabController;
        if (tabs != null) {
            DictionaryResultAdapter adapter = tabs.adapter;
            if (adapter != null) {
                adapter.displaySettings = pair;
            }
        }

        if (tabs != null) {
            tabs.setMetadata(metaData);
        }

        fragment.refreshTabs();
    }

    @Override
    public final void update(Observable observable, Object data) {
        TranslateInputPresenter presenter = this.viewController;

        // A failed OCR shows the same error toast used for bad images below.
        if (data instanceof OcrFailedEvent) {
            presenter.screen.showToast(2131952232);
            return;
        }

        if (data instanceof OcrImageEvent) {
            byte[] imageBytes = ((OcrImageEvent) data).bytes;
            presenter.getClass();
            TranslationFragment fragment = presenter.screen;
            int size;
            if (imageBytes == null) {
                size = 0;
            } else {
                size = imageBytes.length;
            }

            // Accepts images of 1 byte up to 10485760 bytes (10 × 1024 × 1024); an empty or larger
            // image shows the toast.
            if (size == 0 || size > 10485760) {
                fragment.showToast(2131952232);
                return;
            }
            FragmentActivity activity = fragment.requireActivity();
            OcrInteractor interactor = presenter.state.ocrInteractor;
            Uri imageUri = null;
            FileOutputStream stream = null;
            boolean written = false;
            try {
                // Mode 0 is Context.MODE_PRIVATE, so each image overwrites the same private file.
                stream = activity.openFileOutput("ocr_image.jpg", 0);
                stream.write(imageBytes);
                stream.flush();
                written = true;
            } catch (Exception e) {
                // A write failure leaves written false, so no URI is made and the toast is shown
                // below.
                e.getMessage();
            } finally {
                Closer.closeQuietly(stream);
            }
            if (written) {
                File file = new File(activity.getFilesDir(), "ocr_image.jpg");
                // The interactor's file provider turns the private file into a URI another screen
                // can read.
                imageUri = interactor.fileProvider.getUri(file);
            }
            if (imageUri == null) {
                fragment.showToast(2131952232);
            } else {
                // Opens photo recognition with the saved image.
                ru.yandex.translate.core.FlowNavigator.openPhotoRecognize(activity, imageUri, false);
            }
        } else if (data instanceof PackagesEvent) {
            PackagesEvent packageEvent = (PackagesEvent) data;
            ObservableStateMap packages = this.offlinePackageObservable;
            // Removes this observer, so the presenter handles only the first packages event after
            // construction.
            packages.deleteObserver(this);
            if (this.isRetryPending) {
                CameraState status = presenter.updateCameraState();

                // Camera status 3 is replaced by status 1 before the camera is reopened.
                if (status.status == 3) {
                    status = new CameraState(1);
                }
                presenter.openCamera(true, status, CameraOpenSource.OTHER);
            }

            long totalSize = packageEvent.totalSize;
            ArrayList available = packages.getPackages();
            presenter.updateLanguageViews();
            presenter.updateCameraState();
            OcrTranslatePresenter owner = presenter.state;

            // The offline offer and automatic installs run only while the offer tracker is
            // enabled.
            if (owner.offlineOfferTracker.enabled) {
                OfflineUsage usage = presenter.offlineUsage;
                AppPreferences usagePreferences = (AppPreferences) usage.preferences;
                // Size in whole MiB by integer division: 157286400 bytes gives 150.
                usage.sizeMb = (int) (totalSize / 1048576L);
                ArrayList packageList = (ArrayList) usage.packages;
                packageList.clear();
                packageList.addAll(available);
                OfflineOfferSettings policy = (OfflineOfferSettings) usage.configLoader.getConfig().offlineOffer.value;
                if (policy.enabled) {
                    long now = new Date().getTime();
                    long interval = policy.intervalDays;
                    AppSettings2 settings = (AppSettings2) usagePreferences;
                    long lastInteraction = settings.prefs.getLong("offline_offer_interaction_time", 0L);
                    // The offer is shown only when there was no earlier interaction or at least
                    // the policy's interval in whole days has passed, and packages are available.
                    if ((lastInteraction <= 0L || (now - lastInteraction) / 86400000L >= interval) && !available.isEmpty()) {
                        int maxSize = policy.maxSizeMb;
                        int sizeMb = usage.sizeMb;
                        if (sizeMb >= 0 && sizeMb <= maxSize) {
                            long lastUsage = settings.prefs.getLong("offline_last_usage_time", 0L);
                            // With no recorded offline use, the time is stored now and no tooltip
                            // is shown this time.
                            if (lastUsage == 0L) {
                                long time = new Date().getTime();
                                ((AppSettings2) usage.preferences).setLong(time, "offline_last_usage_time");
                            } else {
                                int inactiveDays = policy.inactiveDays;
                                // Days are whole days by integer division: 3 days and 20 hours
                                // counts as 3, so with a 4-day policy no tooltip appears.
                                if ((now - lastUsage) / 86400000L >= inactiveDays) {
                                    TranslationFragment fragment = presenter.screen;
                                    TooltipController tooltip = fragment.tooltipController;
                                    if (tooltip != null) {
                                        tooltip.showStringResAt(2131952787, 2131952143, fragment.settingsAnchor, null);
                                    }
                                }
                            }
                        }
                    }
                }

                // Installs the en-ru package automatically when the connection allows it.
                CredentialRequestChecker checker = owner.offlineUsageCounter;
                ActionParams enRu = new ActionParams("en", "ru");
                AppPreferences checkerPreferences = checker.config;
                OfflineProvider provider = checker.manager;
                NetworkMonitor network = (NetworkMonitor) checker.store;
                // Automatic installs happen only on Wi-Fi that is neither roaming nor under
                // data saver.
                if (network.transportType.getValue() == NetworkType.WI_FI && !(Boolean) network.roamingFlow.getValue()
                        && !((OfflineStateController) checker.cache).isActive()) {
                    AppSettings2 checkerSettings = (AppSettings2) checkerPreferences;
                    // One-time installation of the en-ru package for Russian-locale users on unrestricted Wi-Fi.
                    if (!checkerSettings.prefs.getBoolean("en_ru_offline_package_was_installed_at_least_once", false)
                            && Intrinsics.areEqual(ComposableLambdas.systemLanguage(), "ru")) {
                        // The first allowed component that accepts the full en-ru pair is
                        // installed, and the one-time flag is set.
                        for (Object component : (Iterable) CredentialRequestChecker.allowedTypesB) {
                            if (checker.isAcceptable(enRu, ((Number) component).intValue())) {
                                checker.installer.client.install(enRu, "translate", false, false);
                                checkerSettings.setBoolean("en_ru_offline_package_was_installed_at_least_once", true);
                                return;
                            }
                        }
                        // Next, each primary component is tested against the source language alone
                        // ("en", "en"); a match installs the en-ru package.
                        Iterable primary = (Iterable) CredentialRequestChecker.allowedTypesA;
                        for (Object component : primary) {
                            int componentId = ((Number) component).intValue();
                            String source = enRu.source.code;
                            if (checker.isAcceptable(new ActionParams(source, source), componentId)) {
                                checker.installer.client.install(enRu, "translate", false, false);
                                checkerSettings.setBoolean("en_ru_offline_package_was_installed_at_least_once", true);
                                return;
                            }
                        }
                        // Last, the target language alone ("ru", "ru") is tested; the flag is set
                        // afterwards whether or not anything was installed, so this branch runs
                        // once.
                        for (Object component : primary) {
                            int componentId = ((Number) component).intValue();
                            if (checker.isAcceptable(new ActionParams(enRu.getTargetCode(), enRu.getTargetCode()), componentId)) {
                                checker.installer.client.install(enRu, "translate", false, false);
                                break;
                            }
                        }
                        checkerSettings.setBoolean("en_ru_offline_package_was_installed_at_least_once", true);
                        return;
                    }
                    // Once the flag is set, components 1 and 6 are installed for en-ru when
                    // acceptable.
                    if (checker.isAcceptable(enRu, 1)) {
                        ((OfflinePackagePresenter) provider).install(1, enRu, false);
                    }
                    if (checker.isAcceptable(enRu, 6)) {
                        ((OfflinePackagePresenter) provider).install(6, enRu, false);
                        return;
                    }
                }
            }
        } else if (data instanceof ResultEntry) {
            ResultEntry entry = (ResultEntry) data;
            // Publishes the reply to the request logger, then updates the bookmark only if it
            // answers the request still pending.
            if ("translateStateRequest".equals(entry.key)) {
                this.requestLogger.events.setValue(entry);
                EventInfo request = this.pendingRequest;
                if (request != null && request.hasSameTextAndTranslation(entry.source)) {
                    int status = entry.state;
                    // State 2 is disabled, 3 is saved, and any other state is not saved.
                    boolean notDisabled = status != 2;
                    boolean saved = status == 3;

                    TranslationFragment fragment = presenter.screen;
                    if (!notDisabled) {
                        // Compact screens show the state through the history view model; others
                        // set bookmark button state 3, 2 or 1.
                        if (fragment.isCompact()) {
                            fragment.getHistoryViewModel().getValue().updateVisibility(FeedbackIcon.DISABLED);
                            return;
                        }
                        BookmarkController bookmark = fragment.bookmarkController;
                        if (bookmark != null) {
                            bookmark.button.setState(3);
                        }
                    } else if (saved) {
                        if (fragment.isCompact()) {
                            fragment.getHistoryViewModel().getValue().updateVisibility(FeedbackIcon.SAVED);
                            return;
                        }
                        BookmarkController bookmark = fragment.bookmarkController;
                        if (bookmark != null) {
                            bookmark.button.setState(2);
                        }
                    } else {
                        if (fragment.isCompact()) {
                            fragment.getHistoryViewModel().getValue().updateVisibility(FeedbackIcon.NOT_SAVED);
                            return;
                        }
                        BookmarkController bookmark = fragment.bookmarkController;
                        if (bookmark != null) {
                            bookmark.button.setState(1);
                        }
                    }
                }
            }
        } else {
            AppStarter starter = this.dictionaryManager;
            // A collections event is stored on the view, shown in the panel if present, and synced
            // in the starter's scope.
            if (data instanceof CollectionsEvent) {
                List collections = ((CollectionsEvent) data).items;
                this.view.collections = collections;
                CollectionsPanel panel = presenter.screen.collectionsPanel;
                if (panel != null) {
                    panel.adapter.submitList(collections);
                }

                BuildersKt.launch(starter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionsSyncTask(starter, collections, null, (byte) 0));
                return;
            }
            // A history change refreshes the history view.
            if (data instanceof HistoryChangedEvent) {
                presenter.refreshHistory();
                return;
            }
            if (data instanceof CollectionItemResponse) {
                CollectionItemResponse event = (CollectionItemResponse) data;
                // When the item reply has a collection, opens the card for the pending request and
                // reports the submenu open with its location and positions.
                if ("translateItemRequest".equals(event.requestId)) {
                    CollectionEntity item = event.collection;
                    if (item == null) {
                        presenter.getClass();
                    } else {
                        presenter.pendingRequest.getClass();
                        TranslationFragment fragment = presenter.screen;
                        EventInfo itemRequest = PendingCardRequest.toItem(presenter.pendingRequest);
                        int screen = presenter.translateMode;
                        ((CardViewModel) fragment.ttsViewModel.getValue()).open(itemRequest, screen);
                        OcrTranslatePresenter owner = presenter.state;
                        int reportScreen = presenter.translateMode;
                        TranslationMeta position = presenter.pendingRequest.meta;
                        TokenHolder router = owner.ocrRouter;
                        // Location code, block number and translation number come from the pending
                        // request's metadata.
                        int type = position.locationCode;
                        EventInfo current = owner.currentRequest();
                        int start = position.blockNum;
                        int end = position.translationNum;
                        ((ContributionEventReporter) router).reportCollectionSubmenuOpen(type, item, current, reportScreen, start, end);
                    }

                    // Contributions are refreshed after every "translateItemRequest" reply, with
                    // or without a collection.
                    BuildersKt.launch(starter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContributionRefreshTask((byte) 3, null, starter));
                    return;
                }
            } else if (CameraEventKeys.isHistoryCleared(data)) {
                // After history is cleared, the history array is queried again and the view
                // refreshed.
                DatabaseManager database = ((ListController) this.sessionStore).database;
                database.submitQuery("historyArray", null, new HistoryArrayQuery(database));
                presenter.refreshHistory();
            }
        }
    }

    @Override
    public final void onStreamProgress(TranslateQuery data, String requestId, Object extras) {
        TextResult data2 = (TextResult) extras;
        this.lastLanguagePair = this.languageDetector.getCurrent();
        String input = data.getText();

        if (input != null && input.length() > this.settingsProvider.getConfig().limits.maxTextLength) {
            this.handleStatusError(ErrorCode.TR_TEXT_SIZE_EXCEEDED);
        }

        boolean offline = data.offline;
        TranslateInputPresenter presenter = this.viewController;

        if (data2 != null) {
            ActionParams pair = ActionParams.parse(data2.getDirection());
            String translation;
            DictionaryEntry firstEntry;
            // The translation is the first translation of the first entry, or null when either
            // list is empty.
            if (!data2.getEntries().isEmpty()
                    && !((ArrayList) (firstEntry = (DictionaryEntry) data2.getEntries().get(0)).getTranslations()).isEmpty()) {
                translation = (String) ((ArrayList) firstEntry.getTranslations()).get(0);
            } else {
                translation = null;
            }
            List entries = data2.getEntries();

            // With the offline flag, text, translation and pair unchanged, this branch still runs
            // whenever isForced is true.
            if (updateLanguageState(offline, pair, input, translation) || this.isForced) {
                if (offline) {
                    OfflineUsage usage = presenter.offlineUsage;
                    long now = new Date().getTime();
                    ((AppSettings2) usage.preferences).setLong(now, "offline_last_usage_time");
                }

                // The screen is told about the new result and speech client 22 is stopped before
                // the cards change.
                presenter.onNewTranslation();
                ((SpeechPlayer) presenter.state.translateRepository).stop(22);
                String target;
                if (pair != null) {
                    target = pair.getTargetCode();
                } else {
                    target = null;
                }

                // The suggest store gets the target language and entries and stops any playing
                // item before the cards are rebuilt.
                SuggestStore dictionary = presenter.suggestStore;
                dictionary.playingItem = null;
                dictionary.language = target;
                dictionary.items = entries;
                kotlinx.coroutines.flow.MutableStateFlow cardsState = dictionary.state;
                Object current;
                ArrayList cards;
                // Rebuild the cards and publish them with compare-and-set, retrying on concurrent changes.
                do {
                    // Each retry reads the current value and rebuilds every card, so the side
                    // effects inside the loop can repeat when the compare-and-set fails.
                    current = cardsState.getValue();
                    Iterable entryList = (Iterable) entries;
                    cards = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entryList, 10));
                    int index = 0;
                    for (Object element : entryList) {
                        int nextIndex = index + 1;
                        // The index only turns negative after int overflow, which stops the loop
                        // with an exception.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DictionaryEntry entry = (DictionaryEntry) element;
                        boolean isFirst = index == 0;
                        String title = entry.getTitle();
                        TextFormatter formatter = dictionary.formatter;
                        ItemList primaryInfo = Closer.freeze(TextFormatter.format(formatter, entry.getInfo().getPrimary()));
                        ItemList secondaryInfo = Closer.freeze(TextFormatter.format(formatter, entry.getInfo().getSecondary()));
                        Iterable translations = entry.getTranslations();
                        ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(translations, 10));
                        int position = 0;
                        for (Object value : translations) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String word = (String) value;
                            // For the first entry, every translated word sends a save-state
                            // request, so the bookmark follows the latest reply that matches the
                            // pending request.
                            if (isFirst) {
                                DictionaryCallback callback = dictionary.callback;
                                if (callback != null) {
                                    ((TranslateInputPresenter) callback.target).state.sendTranslateState(word);
                                }
                            }
                            boolean primary = position == 0;
                            int iconState;
                            DictionaryCallback callback;
                            // Only words of the first entry get a real speaker icon state; all
                            // others use 1.
                            if (isFirst && (callback = dictionary.callback) != null) {
                                iconState = ParamsMapper.toIconState(((TranslateInputPresenter) callback.target).state.ttsState(target, word));
                            } else {
                                iconState = 1;
                            }
                            // The first word of each entry is marked primary.
                            items.add(new TranslationItem(word, primary, iconState, 2, Highlights.NONE));
                            position = nextPosition;
                        }
                        ItemList itemList = Closer.freeze(items);
                        // Cards keep the entry order, and only the card at index 0 is marked
                        // first.
                        cards.add(new DictionaryCard(index, title, primaryInfo, secondaryInfo, itemList, isFirst, false, target));
                        index = nextIndex;
                    }
                } while (!cardsState.compareAndSet(current, Closer.freeze(cards)));
                // The screen is told only after the new cards are published.
                presenter.onDictionaryShown();

                Stopwatch watch = this.stopwatch;
                watch.stop();
                String id;
                if (data2.getId() != null) {
                    id = data2.getId();
                } else {
                    id = data.getId();
                }

                this.lastTranslation = id;
                reportTranslation(watch.elapsed(TimeUnit.MILLISECONDS), data, id, requestId);
            }
        }

        presenter.onTranslationFinished(true, data);
    }

    @Override
    public final void onTranslationComplete(TranslateQuery data, Outcome outcome) {
    }

    /**
     * Saves the current translation to history when the input matches the last translated text and
     * no request is pending.
     */
    public final void onInputChanged(String input) {
        boolean isAutoTranslateSuccessful;

        if (!this.keyboardController.hasPendingRequest() && !TextUtils3.isNullOrEmpty(input)) {
            String normalizedInput;
            if (input == null) {
                normalizedInput = null;
            } else {
                // Tabs are removed before trimming, so "a\tb" becomes "ab" and "a \tb" becomes "a
                // b" before the comparison.
                normalizedInput = input.replace("\t", "")
                        .trim()
                        .replaceAll("^\\s+", "")
                        .replaceAll("\\s+$", "");

                normalizedInput = TextUtils3.normalizeWhitespace(normalizedInput);
            }

            String processedCurrentTranslation = LastTranslation.text;
            if (processedCurrentTranslation != null) {
                processedCurrentTranslation = processedCurrentTranslation.replace("\t", "")
                        .trim()
                        .replaceAll("^\\s+", "")
                        .replaceAll("\\s+$", "");

                processedCurrentTranslation = TextUtils3.normalizeWhitespace(processedCurrentTranslation);
            }

            // The input must match LastTranslation.text after the same normalization; a null last
            // text never matches.
            isAutoTranslateSuccessful = normalizedInput.equals(processedCurrentTranslation);
        } else {
            isAutoTranslateSuccessful = false;
        }

        if (!isAutoTranslateSuccessful)
            return;

        // The history record keeps the trimmed input, with tabs still in it.
        input = input.trim();

        String translation = ConfigRepository.getInstance().config.inputText;
        ActionParams pair = this.languageDetector.getCurrent();
        DefinitionEntry dt = this.currentTranslation();

        // The record uses the current pair, the persisted translation and the dictionary entry,
        // with rating 0.
        this.saveTranslationRequest(input, pair, translation, dt, 0.0d);
    }

    @Override
    public final void onPlaybackStarted(int clientId) {
        if (clientId == 2 || clientId == 1 || clientId == 22) {
            int mappedId = mapClientId(clientId);
            TtsStatus state = TtsStatus.PLAY;
            this.viewController.updateSoundState(mappedId, state);
        }
    }

    /**
     * Adds a history record only when history is enabled, with the same tag and label rules as
     * buildRequest plus the rating.
     */
    public final void saveTranslationRequest(String input, ActionParams dir, String translation,
                                             DefinitionEntry td, double rating) {
        if (((AppSettings2) this.preferences).isHistoryEnabled()) {
            EntryBuilder builder = new EntryBuilder();
            builder.setTitle(input);
            builder.applySource(dir);
            builder.setSubtitle(translation);
            builder.setRate(rating);

            if (td != null) {
                LabelPart sd = td.getHeader().getSecondaryLabel();
                String image = sd != null ? sd.getText() : null;

                builder.setTag(td.getLabel());
                builder.setLabel(image);
            }

            EventInfo info = builder.build();
            ((ListController) this.sessionStore).addHistoryRecord(info);
        }

        // The direction is added to the recent pairs even when history is disabled.
        Closer.recentPairs.add(dir);
    }
}
