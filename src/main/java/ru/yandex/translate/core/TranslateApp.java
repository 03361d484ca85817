/*
 * Application class that sets up the translator app's shared services when a process starts,
 * choosing how much to build by the kind of process. In the main process it registers with a
 * ServiceLocator, then reads the public dependency fields and uses them to install HTTP clients,
 * crash handling, analytics, translation engines, offline libraries, tiles and activity callbacks.
 * Two lighter paths cover a process where FastTrService is running and one where the screen
 * translate tile is added. A release-logging check earlier in the chain instead starts only the
 * Passport SDK. The instance also receives AppMetrica startup parameters and theme preference
 * changes.
 */
package ru.yandex.translate.core;

import androidx.lifecycle.LifecycleObserver;

import unnamed.AppSettings2;
import unnamed.InjectorHost;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ExecutorsKt;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.service.quicksettings.TileService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IParamsCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ru.yandex.screen.translate.ScreenTranslateTileService;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;
import ru.yandex.translate.core.quicktr.copydrop.FastTrTileService;
import ru.yandex.translate.core.offline.OfflineLibLoadTask;

import unnamed.ActivityCallbacks;
import unnamed.ActivityHolder;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityResumeListener;
import unnamed.AdsInitializer;
import unnamed.Analytics;
import unnamed.AppEventListener;
import unnamed.AppMetricaReporter;
import unnamed.AppPreferences;
import unnamed.AuthViewModel;
import unnamed.AutologinTask;
import unnamed.ByteValue;
import unnamed.CancellableTask;
import unnamed.Checks;
import unnamed.ClientConfig;
import unnamed.ClientOptions;
import unnamed.ClientWrapper;
import unnamed.UuidReceivedTask;
import unnamed.ConfigRepository;
import unnamed.ConnectionBundle;
import unnamed.ContextHolder;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.DatabaseManager;
import unnamed.OfflineObserverToggleLambda;
import unnamed.TranslatorStateSyncLambda;
import unnamed.ContextHolder2;
import unnamed.LazyValueSource;
import unnamed.Example;
import unnamed.FlowHolder;
import unnamed.HttpStack;
import unnamed.DirectionPreferenceSource;
import unnamed.ImageSizer;
import unnamed.InitParams;
import unnamed.LanguageAvailability;
import unnamed.LauncherIconManager;
import unnamed.LifecycleAware;
import unnamed.Logger6;
import ru.yandex.mt.android.utils.ProcessUtils;
import unnamed.LocaleEntryFactory;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import unnamed.StartupMarker;
import unnamed.MarkerHandler;
import unnamed.PassportInitializer;
import unnamed.MigrationConfig;
import unnamed.MigrationModule;
import unnamed.NetworkTypeCompareLambda;
import unnamed.NetworkTypeComparator;
import unnamed.NetworkMonitor;
import unnamed.OfflineProvider;
import unnamed.OfflinePackagePresenter;
import unnamed.OkHttpBuilder;
import androidx.collection.ArrayMap;
import unnamed.FactoryHolder;
import unnamed.ViewHolderFactory2;
import unnamed.ProviderBuilder;
import unnamed.RequestFactory;
import unnamed.CacheEntryRemover;
import unnamed.ReviewStorage;
import unnamed.StartupScopeTask;
import kotlin.coroutines.CoroutineContext;
import unnamed.ScreenTileUtils;
import unnamed.AppDependencies;
import unnamed.SdkBootstrap;
import unnamed.SecondaryEngineHolder;
import unnamed.SharedHttpClient;
import unnamed.StartupScope;
import unnamed.StartupStage;
import unnamed.StartupTask;
import unnamed.StartupTimer;
import unnamed.StatusListener;
import unnamed.enginestore.StorageHolder;
import unnamed.TaskConsumer;
import unnamed.TaskExecutor;
import unnamed.Telemetry;
import unnamed.Token;
import unnamed.TranslateAnalytics;
import unnamed.TranslateDirectionStore;
import unnamed.TranslatorHolder;
import unnamed.TranslatorLanguageObserver;
import unnamed.TranslatorState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StartupTracker;
import unnamed.PreconditionsKt;

/**
 * Implements several callback interfaces so the single application object can be handed directly
 * to AppMetrica, SharedPreferences, WorkManager and the service locator.
 */
public final class TranslateApp
        extends Application
        implements
        IParamsCallback,
        AppEventListener,
        SharedPreferences.OnSharedPreferenceChangeListener,
        StatusListener,
        LifecycleAware,
        InjectorHost,
        Configuration.Provider {
    /**
     * Set at the start of onCreate in every process, so static readers such as getAppContext only
     * work after the application has been created.
     */
    public static TranslateApp instance;

    /**
     * The application context; the application must have been created.
     */
    public static android.content.Context getAppContext() {
        return instance.getApplicationContext();
    }
    /**
     * One builder shared by the whole process; it is created when the class loads, before any
     * onCreate logic runs.
     */
    public static final ProviderBuilder PROVIDER_BUILDER = new ProviderBuilder();
    /**
     * The same module object under the name CallbackDispatcher2Rest and OcrAssetCopyTask read it by.
     */
    public static final ProviderBuilder sharedHolder = PROVIDER_BUILDER;
    /**
     * A random UUID with its dashes removed, so 36 characters become 32. It is made once per class
     * load, so each process gets its own value, and it stays fixed until the process dies.
     */
    public static final String sessionId = StringsKt.replace(UUID.randomUUID().toString(), "-", "", false);
    /** The same session id, as the chat's analytics reporter reads it. */
    public static final String appSessionId = sessionId;
    /**
     * GUESS: the same session id, as OCR translation requests read it for their sid (TranslateModel
     * passes sessionId there).
     */
    public static final String clientId = sessionId;

    /**
     * Apart from eventBus and uuid, none of these fields is assigned in this class; the
     * main-process path reads them only after eventBus.register(this) has run.
     */
    public LanguageAvailability settingsHolder;
    public StorageHolder storageHolder;
    public FlowHolder featureController;
    public NetworkTypeComparator featureGate;
    public MigrationConfig translationService;
    public TranslateAnalytics translatorConfig;
    public LifecycleObserver registryComponent;
    /**
     * Filled by onReceive once AppMetrica delivers its startup parameters, and stays null until
     * then.
     */
    public String uuid;
    /**
     * Created and registered in onCreate for the main, fast-translate and screen-tile paths, and
     * read by getWorkManagerConfiguration, so it must be set before WorkManager is first obtained.
     */
    public ServiceLocator eventBus;
    public AuthViewModel reviewController;
    public Telemetry telemetry;
    public WorkManager loggerScheduler;
    public AppPreferences preferenceStore;
    public RequestFactory requestFactory;
    public TaskExecutor dispatcher;
    public ContextHolder2 streamRegistry;
    public ClientConfig lifecycleHolder;
    public ReviewStorage reviewStorage;
    public StartupScope scheduler;
    public ContextHolder contextHolder;
    public ClientOptions identity;
    public Executor deviceInfo;
    public TranslatorState sessionController;
    public OfflineProvider screenService;
    public TranslatorLanguageObserver networkBridge;
    public StartupTask startupTask;
    public LauncherIconManager screenConfig;
    public CoroutineScope ioScope;
    public ConnectionBundle screenTranslation;
    public AdsInitializer adManager;
    public ActivityHolder settings;
    /**
     * Taken in the constructor, before Application.onCreate, and later passed to
     * StartupTracker.get as the reference point for startup stages.
     */
    public final long startUptimeMillis;
    /**
     * Built once per application object; onCreate compares it with the current default handler to
     * decide whether the full main-process setup runs.
     */
    public final CrashHandler crashHandler;

    /**
     * SystemClock.uptimeMillis is monotonic and excludes deep sleep, so wall-clock changes cannot
     * distort the startup time measured from here.
     */
    public TranslateApp() {
        startUptimeMillis = SystemClock.uptimeMillis();
        crashHandler = new CrashHandler();
    }

    /**
     * Creates the secondary translation engine only when SecondaryEngineHolder has none. It uses
     * the same storage, config and language availability as the primary engine, but takes its
     * direction from TranslateDirectionStore. Both onCreate paths call it right after creating the
     * primary engine.
     */
    public final void initTranslator(ConfigRepository configRepository) {
        StorageHolder storageHolderOrNull = this.storageHolder;
        if (storageHolderOrNull == null) storageHolderOrNull = null;
        AppPreferences preferenceStoreOrNull = this.preferenceStore;
        if (preferenceStoreOrNull == null) preferenceStoreOrNull = null;
        LanguageAvailability settingsHolderOrNull = this.settingsHolder;
        if (settingsHolderOrNull == null) settingsHolderOrNull = null;
        // A second call finds the holder set and does nothing, so the first config repository
        // passed in wins for the life of the process.
        if (SecondaryEngineHolder.instance == null) {
            SecondaryEngineHolder.instance = new ViewHolderFactory2(this, storageHolderOrNull, configRepository, new TranslateDirectionStore(preferenceStoreOrNull), settingsHolderOrNull);
        }
    }

    /**
     * Applies the stored theme first and then listens for changes, so the theme is correct even if
     * "theme_id" never changes. The store must be an AppSettings2, or the cast throws.
     */
    public final void registerPreferenceListener() {
        AppPreferences preferenceStoreOrNull = this.preferenceStore;
        if (preferenceStoreOrNull == null) preferenceStoreOrNull = null;
        // The theme is applied before the listener is registered, so a change that arrives later
        // still goes through onSharedPreferenceChanged.
        LocaleEntryFactory.applyTheme(((AppSettings2) preferenceStoreOrNull).getThemeId());
        AppPreferences preferenceStoreForListener = this.preferenceStore;
        if (preferenceStoreForListener == null) preferenceStoreForListener = null;
        ((AppSettings2) preferenceStoreForListener).prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Parses the test ids from the ActivityHolder's testId string into a list of longs, hands them
     * to AppMetricaReporter, then asks AppMetrica for startup parameters with this object as the
     * callback. The answer arrives in onReceive, and failures in onRequestError.
     */
    public final void requestAppMetricaParams() {
        ActivityHolder activityHolderOrNull = this.settings;
        List ids;
        if (activityHolderOrNull == null) activityHolderOrNull = null;
        String api = activityHolderOrNull.testId;
        // A blank or whitespace-only string skips parsing entirely, and AppMetrica is initialised
        // with an empty list.
        if (StringsKt.isBlank(api)) {
            ids = EmptyList.INSTANCE;
        } else {
            // groups are separated by ";", the first non-blank "," token of each group is the id
            Iterable splitGroups = (Iterable) StringsKt.split(StringsKt.trim((CharSequence) api).toString(), new String[]{";"}, false, 0);
            // Blank groups are dropped here. For example, "12,a; ;x,34;abc" splits into four
            // groups, and only the three non-blank ones are kept.
            ArrayList groups = new ArrayList<>();
            Iterator groupIterator = splitGroups.iterator();
            while (groupIterator.hasNext()) {
                Object next = groupIterator.next();
                if (!StringsKt.isBlank((String) next)) {
                    groups.add(next);
                }
            }

            ArrayList uids = new ArrayList<>();
            ids = uids;
            int groupCount = groups.size();
            for (int i = 0; i < groupCount; i++) {
                Iterable splitTokens = (Iterable) StringsKt.split(StringsKt.trim((CharSequence) (String) groups.get(i)).toString(), new String[]{","}, false, 0);
                Iterator tokenIterator = splitTokens.iterator();
                // Only the first non-blank comma token counts, even when it is not numeric.
                // Continuing the example, "12,a" yields 12, "x,34" yields no id because "x" is not
                // a number (the later "34" is never tried), and "abc" yields none, so the list is
                // [12].
                String uidToken = null;
                while (tokenIterator.hasNext()) {
                    String token = (String) tokenIterator.next();
                    if (!StringsKt.isBlank(token)) {
                        uidToken = token;
                        break;
                    }
                }
                Long longValue = null;
                if (uidToken != null) {
                    // toLongOrNull returns null for text that is not a number or that overflows a
                    // long, so such groups are skipped rather than throwing.
                    longValue = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) uidToken).toString());
                }
                if (longValue != null) {
                    uids.add(longValue);
                }
            }
        }

        // The ids are set before startup parameters are requested, so the request already carries
        // them.
        AppMetricaReporter.initializeAppMetrica(ids);
        AppMetricaYandex.requestStartupParams(this, this);
    }

    /**
     * WorkManager's configuration, read when WorkManager.getInstance first sets it up (the manifest
     * declares no initializer for it): the app component's worker factory builds the app's workers.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The WorkManager configuration is requested lazily, so this relies on eventBus having
        // been set by onCreate. The worker factory comes from the component's provider on each
        // call.
        return new Configuration.Builder().setWorkerFactory((WorkerFactory) this.eventBus.getComponent().septKind8.get()).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any branch, so even processes that skip all setup expose the
        // application through instance.
        instance = this;
        // Every later step depends on this result. The main process gets the full setup, and other
        // processes fall through to the cheaper checks further down.
        boolean sameProc = ProcessUtils.isMainProcess(this);
        if (sameProc) {
            // Restarted at the very start of main-process setup, so launch timing excludes only
            // the work done before this point.
            AppLaunchTimer timer = AppLaunchTimer.getInstance();
            timer.restart();
            ServiceLocator eventBusOrNull = new ServiceLocator(this);
            this.eventBus = eventBusOrNull;
            // Registration must come first, because the lines that follow read fields such as
            // settings, contextHolder and lifecycleHolder that are not assigned anywhere in this
            // class.
            eventBusOrNull.register(this);
            ActivityHolder settingsOrNull = this.settings;
            if (settingsOrNull == null) settingsOrNull = null;
            // The ActivityHolder listens to its own preferences, separately from the application's
            // listener that registerPreferenceListener adds.
            settingsOrNull.prefs.registerOnSharedPreferenceChangeListener(settingsOrNull);

            androidx.lifecycle.LifecycleRegistry registry = ActivityLifecycleTracker.INSTANCE.registry;
            LifecycleObserver registryComponent = this.registryComponent;
            // The observer is added to the process-wide activity lifecycle registry, so it sees
            // lifecycle events from this point on.
            registry.addObserver(registryComponent == null ? null : registryComponent);

            ContextHolder contextHolder = this.contextHolder;
            Context context = (contextHolder == null ? null : contextHolder).context;
            // Asks the system to rebind the fast-translate tile so its state is refreshed. Any
            // exception is swallowed, so a device or state that rejects the request does not stop
            // startup.
            try {
                TileService.requestListeningState(context, new ComponentName(context, FastTrTileService.class));
            } catch (Exception e) {
            }

            SharedHttpClient type = SharedHttpClient.INSTANCE;
            boolean sharedClientAvailable;
            // Reads the shared client under the same monitor used by SharedHttpClient.INSTANCE, so
            // the check does not race with another initialiser.
            synchronized (type) {
                sharedClientAvailable = SharedHttpClient.sharedClient != null;
            }
            if (!sharedClientAvailable) {
                ClientConfig lifecycleHolder = this.lifecycleHolder;
                type.initSharedClient(this, lifecycleHolder == null ? null : lifecycleHolder);
            }

            // The derived client comes from the shared client's builder, so it shares that
            // client's setup but adds a three-second limit on each whole call. Only HttpStack gets
            // this limit, while OcrInteractor below gets the shared client unchanged.
            OkHttpClient.Builder httpBuilder = SharedHttpClient.INSTANCE.getSharedClient().newBuilder();
            httpBuilder.callTimeout(3L, TimeUnit.SECONDS);
            OkHttpClient client = new OkHttpClient(httpBuilder);
            OkHttpBuilder httpStackBuilder = new OkHttpBuilder((byte) 26);
            httpStackBuilder.setWrapper(new ClientWrapper(client));
            HttpStack.install(httpStackBuilder.build());
            unnamed.ocrimage.OcrInteractor.init(this, SharedHttpClient.INSTANCE.getSharedClient());

            // The token carries the device-info executor, wrapped as a coroutine dispatcher, and
            // the client options into the SDK bootstrap parameters.
            Token token = new Token((byte) 7, false);
            Executor deviceInfo = this.deviceInfo;
            token.dispatcher = ExecutorsKt.from(deviceInfo == null ? null : deviceInfo);
            ClientOptions identity = this.identity;
            if (identity == null) identity = null;
            token.options = identity;
            SdkBootstrap.start(this, new InitParams(token));
            // ConfigRepository must be initialised before getInstance on the next line and before
            // the engines below, which receive that instance.
            ConfigRepository.init(this);

            ConfigRepository configRepository = ConfigRepository.getInstance();
            // Runs after the ConfigRepository and SDK setup. Its result is asynchronous and
            // arrives later in onReceive.
            requestAppMetricaParams();

            // The network callback is registered before the transport-type flow is observed, which
            // presumably lets that flow receive updates.
            FlowHolder featureController = this.featureController;
            if (featureController == null) featureController = null;
            ((NetworkMonitor) featureController).registerNetworkCallback();

            NetworkTypeComparator featureGate = this.featureGate;
            if (featureGate == null) featureGate = null;
            MutableStateFlow stateFlow = ((NetworkMonitor) featureGate.network).transportTypeFlow;
            NetworkTypeCompareLambda probeProvider = new NetworkTypeCompareLambda(null, featureGate);
            // Every transport-type value is passed through the compare lambda. The collection
            // lives in featureGate's own scope and ends only when that scope is cancelled.
            FlowKt.launchIn(FlowKt.onEach(stateFlow, probeProvider), featureGate.scope);

            CrashHandler crashHandler = this.crashHandler;
            ReviewStorage crashReviewStorage = this.reviewStorage;
            if (crashReviewStorage == null) crashReviewStorage = null;
            // One storage listener and two exit listeners are attached to the crash handler before
            // it is installed, so they are in place for the first uncaught exception.
            crashHandler.storageListeners.add(new CrashReporter(crashReviewStorage));
            crashHandler.exitListeners.add(new ByteValue((byte) 0));
            crashHandler.exitListeners.add(new ByteValue((byte) 1));
            Thread.UncaughtExceptionHandler value = Thread.getDefaultUncaughtExceptionHandler();
            // When the default handler is not yet this crash handler, the previous handler is kept
            // as the delegate and this one is installed, and all remaining main-process setup runs
            // inside this branch. If it is already installed, only the checkState call at the end
            // runs.
            if (value != crashHandler) {
                crashHandler.delegate = value;
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                ReviewStorage reviewStorage = this.reviewStorage;
                if (reviewStorage == null) reviewStorage = null;
                SharedPreferences preferences = reviewStorage.prefs;
                String jsonList = preferences.getString("ReviewStorage_lastAppOpenList", null);
                // The value is a plain comma-joined list of millisecond timestamps. If no value is
                // stored, a new empty list is started.
                List timestamps = jsonList == null ? new ArrayList() : new ArrayList((Collection) StringsKt.split(jsonList, new String[]{","}, false, 0));
                // Keeps at most seven opens. With seven stored, the oldest is dropped, leaving
                // six, and the append brings it back to seven. Removing only one entry assumes the
                // stored list never holds more than seven.
                if (timestamps.size() >= 7) {
                    timestamps.remove(0);
                }

                timestamps.add(String.valueOf(System.currentTimeMillis()));

                // apply writes asynchronously, so a crash right after this line may lose the
                // newest timestamp. The "..." truncation argument has no effect because the limit
                // is -1.
                preferences.edit().putString("ReviewStorage_lastAppOpenList", CollectionsKt.joinToString(timestamps, ",", "", "", -1, "...", null)).apply();
                AuthViewModel reviewController = this.reviewController;
                if (reviewController == null) reviewController = null;
                // The autologin coroutine starts at most once per controller, because the flag is
                // set before launch. It also starts only when the account repository reports true.
                if (!reviewController.autologinEnabled && reviewController.accountRepository.getAsBoolean()) {
                    reviewController.autologinEnabled = true;
                    BuildersKt.launch(reviewController.scope, reviewController.dispatcher, CoroutineStart.DEFAULT, new AutologinTask((byte) 0, null, reviewController));
                }

                StorageHolder storageHolder = this.storageHolder;
                if (storageHolder == null) storageHolder = null;
                AppPreferences preferenceStore = this.preferenceStore;
                if (preferenceStore == null) preferenceStore = null;
                LanguageAvailability settingsHolder = this.settingsHolder;
                if (settingsHolder == null) settingsHolder = null;
                // The primary engine is created before the secondary one and only if absent. It
                // reads the main direction from DirectionPreferenceSource, while the secondary uses
                // TranslateDirectionStore.
                if (FactoryHolder.instance == null) {
                    FactoryHolder.instance = new ViewHolderFactory2(this, storageHolder, configRepository, new DirectionPreferenceSource(preferenceStore), settingsHolder);
                }
                // The secondary engine is created after the primary one, always with the same
                // config repository instance.
                initTranslator(configRepository);
                RequestFactory requestFactory = this.requestFactory;
                if (requestFactory == null) requestFactory = null;
                TaskExecutor dispatcher = this.dispatcher;
                if (dispatcher == null) dispatcher = null;
                // Both singletons are created under their class lock, so a concurrent creator in
                // another thread cannot build a second instance. DatabaseManager uses the same
                // lock in the fast-translate path.
                synchronized (TranslatorHolder.class) {
                    if (TranslatorHolder.instance == null) {
                        TranslatorHolder.instance = new TranslatorHolder(requestFactory, dispatcher);
                    }
                }
                synchronized (DatabaseManager.class) {
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager(this);
                    }
                }
                StartupScope scheduler = this.scheduler;
                if (scheduler == null) scheduler = null;
                // The startup task runs in the scheduler's parent scope on its own dispatcher, and
                // onCreate does not wait for it.
                BuildersKt.launch(scheduler.parentScope, scheduler.dispatcher, CoroutineStart.DEFAULT, new StartupScopeTask((byte) 0, null, scheduler));
                // Any unique work queued under this name is cancelled on each main-process start.
                // Getting the WorkManager here can trigger getWorkManagerConfiguration, which is
                // safe because eventBus is already set.
                WorkManager loggerScheduler = this.loggerScheduler;
                (loggerScheduler == null ? null : loggerScheduler).cancelUniqueWork("TheeLoggerSchedulerTask");
                ServiceLocator eventBus = this.eventBus;
                // Gets the lazily provided value from the component and attaches a handler
                // wrapping a fresh startup marker to it.
                LazyValueSource equalityCheck = (LazyValueSource) (eventBus == null ? null : eventBus).getComponents().historyLazy.get();
                StartupMarker marker = new StartupMarker((byte) 3);
                equalityCheck.attach(new MarkerHandler(marker, (byte) 0));
                // Called here so the theme is applied and the listener added only after the
                // engines and database exist.
                registerPreferenceListener();

                ContextHolder2 streamRegistry = this.streamRegistry;
                if (streamRegistry == null) streamRegistry = null;
                // The library load starts only if its key is neither pending nor cached. The task
                // is stored in the cache before start, so a repeated call within the process finds
                // it and does not load the library twice.
                if (!ContextHolder2.pending.contains("mobile-android-122.2")) {
                    Map cache = ContextHolder2.cache;
                    if (!cache.containsKey("mobile-android-122.2")) {
                        CancellableTask task = CancellableTask.fromCallable(new OfflineLibLoadTask(streamRegistry.context, "122.2"));
                        task.setCallback(new TaskConsumer("mobile-android-122.2", (byte) 3));
                        task.setErrorCallback(new TaskConsumer(streamRegistry, (byte) 4));
                        // The cancel callback carries the same key, so a cancelled load does not
                        // leave a stale cache entry that would block a later attempt.
                        task.setOnCancel(new CacheEntryRemover("mobile-android-122.2", (byte) 18));
                        cache.put("mobile-android-122.2", task);
                        task.start();
                    }
                }

                MigrationConfig offlineSyncObserver = this.translationService;
                CoroutineScope ioScope = this.ioScope;
                // Null values in the migration flow are skipped, and each non-null value goes to
                // the offline observer lambda in ioScope for as long as that scope lives.
                FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(((MigrationModule) (offlineSyncObserver == null ? null : offlineSyncObserver)).flow), (Function2) new OfflineObserverToggleLambda(null, this)), ioScope == null ? null : ioScope);
                OfflineProvider screenService = this.screenService;
                ((OfflinePackagePresenter) (screenService == null ? null : screenService)).resetState();
                TranslatorState sessionController = this.sessionController;
                if (sessionController == null) sessionController = null;
                CoroutineScope sessionScope = this.ioScope;
                // The translator state sync runs in ioScope but on the context taken from
                // sessionController's main provider, so that context overrides the scope's own
                // dispatcher.
                BuildersKt.launch(sessionScope == null ? null : sessionScope, (CoroutineContext) sessionController.mainProvider.get(), CoroutineStart.DEFAULT, new TranslatorStateSyncLambda(null, sessionController));
                StartupTask startupTask = this.startupTask;
                (startupTask == null ? null : startupTask).run();

                ConnectionBundle screenTranslation = this.screenTranslation;
                AppDependencies toggle = (screenTranslation == null ? null : screenTranslation).target;
                // The feature flag is read once per start, with false as its default. The tile
                // service component is then enabled (state 1) or disabled (state 2), with flag 1,
                // DONT_KILL_APP, so the change does not stop the running app.
                boolean screenTranslationEnabled = toggle.tracker.getBooleanFlag("screen_translation", false);
                Context toggleContext = toggle.context;
                if (screenTranslationEnabled) {
                    ComponentName name = new ComponentName(toggleContext, ScreenTranslateTileService.class);
                    toggleContext.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                } else {
                    ComponentName name = new ComponentName(toggleContext, ScreenTranslateTileService.class);
                    toggleContext.getPackageManager().setComponentEnabledSetting(name, 2, 1);
                }
                // The launcher icon follows the rebranding flag once the app is created.
                this.screenConfig.onAppCreated();

                AdsInitializer adManager = this.adManager;
                AdsInitializer adManagerOrNull = adManager == null ? null : adManager;
                ActivityHolder settings = this.settings;
                // The ads SDK is initialised with the debug flag from ActivityHolder, which is
                // false unless set.
                adManagerOrNull.init((settings == null ? null : settings).getBooleanFlag("ad_debug_mode", false));
                Context applicationContext = getApplicationContext();
                TranslateAnalytics translateAnalytics = null;
                TranslateAnalytics translatorConfig = this.translatorConfig;
                if (translatorConfig != null) {
                    translateAnalytics = translatorConfig;
                }
                // The event is reported only when accessibility is on and at least one enabled
                // service gives spoken feedback (feedback type 1 is FEEDBACK_SPOKEN). The event
                // carries the ucid and this process's session id.
                AccessibilityManager accessibilityManager = applicationContext.getSystemService(AccessibilityManager.class);
                if (accessibilityManager != null && accessibilityManager.isEnabled()
                        && !((Collection) accessibilityManager.getEnabledAccessibilityServiceList(1)).isEmpty()) {
                    ArrayMap params = new ArrayMap(0);
                    params.put("ucid", translateAnalytics.ucidProvider.getUcid());
                    Analytics.putAndReport(params, "sid", sessionId, "accessibility_screen_reader_activated", params);
                }

                // Marks the end of application creation, measured from the uptime taken in the
                // constructor.
                StartupTracker.get(this.startUptimeMillis).track(StartupStage.APPLICATION_CREATED);

                Logger6 logger = new Logger6((byte) 26);
                // The two activity callbacks are registered last, each with its own logger, so
                // they see only activities created after setup has finished.
                registerActivityLifecycleCallbacks(
                        new ActivityResumeListener(
                                this, logger));

                Logger6 logger2 = new Logger6((byte) 27);
                registerActivityLifecycleCallbacks(
                        new ActivityCallbacks(
                                this, logger2));
                return;
            }
            // Reached only when the default handler is already this application's crash handler.
            // In that case none of the setup from the review timestamps onward runs.
            PreconditionsKt.checkState("Custom handler cannot be default");
            return;
        }
        // Checked only outside the main process. When it passes, the Passport SDK is started with
        // default settings and logging, and nothing else is set up.
        if (PassportInitializer.isReleaseLoggingEnabled()) {
            Example builder = new Example();
            builder.enableDefaults();
            builder.enableLogging();
            PassportInitializer.initPassportSdk(this, builder.build());
            return;
        }
        // A lighter setup for a process with the fast-translate service running. It covers the
        // locator, AppMetrica, network callback, config, database, both engines and the theme, but
        // no crash handler, tiles, ads or offline library.
        if (FastTrService.isRunning(this)) {
            ServiceLocator eventBusOrNull = new ServiceLocator(this);
            this.eventBus = eventBusOrNull;
            eventBusOrNull.register(this);
            requestAppMetricaParams();
            FlowHolder featureController1 = this.featureController;
            if (featureController1 == null) featureController1 = null;
            ((NetworkMonitor) featureController1).registerNetworkCallback();

            // Here ConfigRepository is initialised after requestAppMetricaParams, which is the
            // reverse of the main path's order, but still before the engines receive its instance.
            ConfigRepository.init(this);
            synchronized (DatabaseManager.class) {
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager(this);
                }
            }
            ConfigRepository fastConfigRepository = ConfigRepository.getInstance();

            StorageHolder fastStorageHolder = this.storageHolder;
            if (fastStorageHolder == null) fastStorageHolder = null;

            AppPreferences fastPreferenceStore = this.preferenceStore;
            if (fastPreferenceStore == null) fastPreferenceStore = null;

            LanguageAvailability fastSettingsHolder = this.settingsHolder;
            if (fastSettingsHolder == null) fastSettingsHolder = null;

            if (FactoryHolder.instance == null) {
                FactoryHolder.instance = new ViewHolderFactory2(this, fastStorageHolder, fastConfigRepository, new DirectionPreferenceSource(fastPreferenceStore), fastSettingsHolder);
            }

            initTranslator(fastConfigRepository);
            registerPreferenceListener();
            // Only obtains the tracker for this start time, and no stage is recorded on this path.
            StartupTracker.get(this.startUptimeMillis);
            return;
        }
        // When the screen translate tile is added, the process gets only the locator, AppMetrica
        // parameters and theme handling. If no branch matches, onCreate does nothing beyond
        // setting instance.
        if (ScreenTileUtils.isScreenTranslateTileAdded(this)) {
            ServiceLocator eventBusOrNull = new ServiceLocator(this);
            this.eventBus = eventBusOrNull;
            eventBusOrNull.register(this);
            requestAppMetricaParams();
            registerPreferenceListener();
        }
    }

    @Override
    public void onReceive(IParamsCallback.Result result) {
        // Overwrites any earlier uuid, so the field holds the latest value AppMetrica delivered.
        this.uuid = result.getUuid();
        // The follow-up task is started only after the field is set, so it can read the new uuid
        // from this object.
        CancellableTask.fromCallable(new UuidReceivedTask(this, (byte) 1)).start();
    }

    /**
     * Errors are ignored, so uuid keeps its previous value, which is null if no result ever
     * arrived, and no retry is made.
     */
    @Override
    public void onRequestError(IParamsCallback.Reason reason, IParamsCallback.Result result) {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the theme key is handled; every other change to the preferences this object listens
        // to is ignored.
        if ("theme_id".equals(key)) {
            AppPreferences preferenceStoreOrNull = this.preferenceStore;
            preferenceStoreOrNull = preferenceStoreOrNull == null ? null : preferenceStoreOrNull;
            LocaleEntryFactory.applyTheme(((AppSettings2) preferenceStoreOrNull).getThemeId());
        }
    }

    /**
     * The flag the translation requests of the camera screen take as their offline flag.
     */
    public boolean isTranslateEnabled() {
        // GUESS: true while the offline mode setting is on, as the callers pass it to setOffline
        AppPreferences store = this.preferenceStore;
        // instanceof is false for null, so a missing or different preference store gives false
        // instead of throwing.
        return store instanceof AppSettings2 && ((AppSettings2) store).isOfflineMode();
    }

    /**
     * True while a network connection is up.
     */
    public boolean isNetworkAvailable() {
        // Checked fresh on each call, with nothing cached here.
        return ru.yandex.translate.utils.NetworkUtils.isNetworkAvailable(this);
    }
}
