/*
 * Builds a running core from a QuarkConfig2 and an InitContext. The constructor fills default
 * providers and feature overrides, and initialize then runs one long chain in which each stage
 * yields a Success or a Failure2 that gates the next stage. That chain creates WebSocket and HTTP
 * client factories and feeds their native addresses into the native initializer. It then wires
 * metrica, permission and capture sources into a NativeDispatcher, runs the startup task, and
 * assembles audio, focus, token, scheduler, deeplink and volume dependencies. Finally it builds a
 * RequestTask and registers each queued module against that task's state.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlin.Pair;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.system.Os;

import com.yandex.quark.antirobot.DeviceValidationTokenProvider;
import com.yandex.quark.audio.AudioFocusChecker;
import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.jni.cryptography.JniCryptographyFactory;
import com.yandex.quark.jni.interfaces.NativeInitContext;
import com.yandex.quark.jni.interfaces.QuarkNative;
import com.yandex.quark.utils.jni.NativeSharedPtr;
import com.yandex.quark.volume.VolumeManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class QuarkInitializer {

    public final QuarkConfig2 config;
    /**
     * Raw list of module objects. initialize casts each entry to QuarkSessionHolder and registers
     * it with the RequestTask, so an element of any other type fails there with
     * ClassCastException.
     */
    public final ArrayList modules;
    public final EmojiConfig emojiConfig;
    public final Context context;
    public final SessionProvider sessionProvider;
    /**
     * Chooses the audio input. ProvidedAudioSource uses its value, NoAudioSource builds a
     * NoAudioSourceImpl, and DefaultAudioSource builds a DefaultAudioSourceImpl on the
     * NativeDispatcher; any other kind makes initialize return null. The constructor starts it at
     * DefaultAudioSource.
     */
    public AudioSourceProvider audioInputProvider;
    /**
     * Chooses the audio output. Provided uses its value, Unset builds an AudioSinkFallback, and
     * Factory builds an AudioSinkTrack from its AudioSinkConfig argument. The constructor starts
     * it as a Factory with a fresh AudioSinkConfig.
     */
    public ValueProvider4 audioSinkProvider;
    /**
     * Chooses the permission requester used at initialize time: Provided uses its value and Unset
     * builds a DefaultPermissionRequester. It starts Unset.
     */
    public ValueProvider4 permissionProvider;
    public AudioSourceProvider defaultAudioSourceProvider;
    /**
     * Chooses the item transformer: Provided uses its value and Unset takes TransformerDefaults.
     * It starts as the same Unset instance as permissionProvider.
     */
    public ValueProvider4 transformerProvider;

    /**
     * Set by initialize just before it returns Success, after every queued module has been
     * processed; initialize leaves it untouched on every failure or null exit.
     */
    public boolean initialized;
    /**
     * initialize replaces this with a SecondaryDataSource built on the chosen permission
     * requester; the NativeDispatcher receives a wrapper chain built on top of it.
     */
    public SecondaryDataSource secondaryDataSource;
    /**
     * initialize replaces this with a PrimaryDataSource built on the chosen transformer; the
     * NativeDispatcher receives a wrapper chain built on top of it.
     */
    public PrimaryDataSource primaryDataSource;
    public final AppDirs appDirs;
    public final StatsTracker statsTracker;
    /**
     * When non-null at initialize time, this reporter is given the native handle and replays its
     * queued realtime events into it. initialize does not assign it.
     */
    public MetricaReporter metricaReporter;

    // Hands the logger and the metrica reporter to dependencies that accept them.
    public static void attachDependencies(Object instance, InitContext context) {
        Logger3 logger = context.logger;
        // The two checks are independent, so an object that is both a ListenerAware and a
        // WebSocketClientImpl receives both the logger and the metrica; an object of neither type,
        // null included, is left alone.
        if (instance instanceof ListenerAware) {
            ((ListenerAware) instance).setLogger(logger);
        }
        if (instance instanceof WebSocketClientImpl) {
            WebSocketClientImpl wsClient = (WebSocketClientImpl) instance;
            wsClient.setMetrica(context.metrica);
        }
    }

    /**
     * Builds a CompositeDataSource of two AssetSources, both targeting the system directory, in
     * this order. The first is filtered to ca-certificates.crt and uses an AssetCopier. The second
     * is filtered to spotter_models and uses an AssetVersionSource pointed at
     * spotter_models_assets_version.txt in the same directory.
     */
    public final DataSource createDataSource(Logger3 logger) {
        File systemDir = appDirs.getSystemDir();
        ListBuilder sources = new ListBuilder();
        FileNameFilter certificatesFilter = new FileNameFilter(Collections.singletonList("ca-certificates.crt"));
        Context context = this.context;
        AssetCopier assetCopier = new AssetCopier(context, (byte) 16);
        AssetSource certificateSource = new AssetSource(context, systemDir, logger, assetCopier, certificatesFilter);
        sources.add(certificateSource);

        FileNameFilter spotterModelsFilter = new FileNameFilter(Collections.singletonList("spotter_models"));
        AssetVersionSource spotterModelsProvider = new AssetVersionSource();
        spotterModelsProvider.context = context;
        spotterModelsProvider.logger = logger;
        spotterModelsProvider.versionFile = new File(systemDir, "spotter_models_assets_version.txt");
        AssetSource spotterModelsSource = new AssetSource(context, systemDir, logger, spotterModelsProvider, spotterModelsFilter);
        sources.add(spotterModelsSource);

        List result = sources.build();
        return new CompositeDataSource(result);
    }

    public QuarkInitializer(Context context, QuarkConfig2 config) {
        this.context = context;
        this.config = config;
        // AppDirs is derived once from config.paths. Both createDataSource and initialize read the
        // system directory from it, so the certificate file and quark.cfg resolve against the same
        // place.
        this.appDirs = new AppDirs(config.paths);
        this.modules = new ArrayList();
        // Stats are keyed by the environment paths and the client uuid; the same tracker is handed
        // to RequestTask at the end of initialize.
        this.statsTracker = new StatsTracker(config.environment.paths, config.clientInfo.uuid);
        AudioSourceProvider defaultAudioSourceProvider = DefaultAudioSource.INSTANCE;
        this.audioInputProvider = defaultAudioSourceProvider;

        this.audioSinkProvider = new Factory(new AudioSinkConfig());
        this.defaultAudioSourceProvider = defaultAudioSourceProvider;
        this.permissionProvider = Unset.INSTANCE;
        // The transformer provider shares the permission provider's Unset singleton, so both start
        // unset and fall back to their defaults unless replaced before initialize.
        this.transformerProvider = this.permissionProvider;
        EmojiConfig emojiConfig = new EmojiConfig(0);
        // initialize later casts each of these four overrides back to exactly these classes, so
        // replacing one with an object of another type fails there with ClassCastException.
        emojiConfig.okHttpWrapperProvider = new PlatformWebSocketProvider();
        emojiConfig.capabilityPortalClientOverride = new DisabledCapabilityConfig();
        emojiConfig.capabilityAssistantsClientOverride = new PersonalDeviceCapabilityConfig();
        emojiConfig.skillsEngineClientOverride = new AppHelper((byte) 29);
        this.emojiConfig = emojiConfig;
        this.sessionProvider = new SessionProvider(new DefaultConfigDelegate(), new MediaCodecHelper());
    }

    /**
     * Runs setup strictly in order. It clears cached configs, builds paths, sets the CA variable,
     * creates the WebSocket and HTTP clients, initializes native code, then wires metrica, data
     * sources, startup, audio and modules. It returns Success with the request task or a Failure2.
     * It returns null when a result is neither Success nor Failure2.
     */
    public final DeserializeResult initialize(InitContext inCtx) {
        // Any throwable escaping the body, checked or not, reaches the catch at the end and is
        // rethrown unchanged, so failures outside the result chain surface as the original
        // exception rather than as a Failure2.
        try {
            // The session provider receives the logger, and the metrica if it is a
            // WebSocketClientImpl, before anything else runs; RequestTask receives it at the end.
            attachDependencies(this.sessionProvider, inCtx);
            Object value;
            // Clearing cached configs is best-effort. Any throwable becomes a Failure value, is
            // logged as an error, and setup continues with the rest of the chain.
            try {
                PersistentQuarkConfigsStorage persistentQuarkConfigsStorage = new PersistentQuarkConfigsStorage(this.context);
                // Clearing runs only when at least one config file is listed, so the verbose line
                // is logged only when something was actually cleared.
                if (!persistentQuarkConfigsStorage.listConfigFiles().isEmpty()) {
                    persistentQuarkConfigsStorage.clearConfigs();
                    inCtx.logger.logVerbose("Setup", "Persistent configs cache has been cleared");
                }
                value = Unit.INSTANCE;
            } catch (Throwable e) {
                value = new Failure(e);
            }
            Throwable error = ResultValue.getError(value);
            if (error != null) {
                inCtx.logger.logError("Setup", "Failed to clear persistent configs cache", error);
            }

            // The root directory fills the first and third slots, and workdir and system are fixed
            // subpaths of it; for example, rootDir "/data/q" gives "/data/q/workdir" and
            // "/data/q/system". The config file path comes from the AppDirs system directory.
            QuarkPaths paths = new QuarkPaths(
                    this.config.paths.rootDir,
                    this.config.paths.rootDir.concat("/workdir"),
                    this.config.paths.rootDir,
                    this.config.paths.rootDir.concat("/system"),
                    this.config.paths.tempDir,
                    new File(this.appDirs.getSystemDir(), "quark.cfg").getAbsolutePath()
            );

            // The bundle goes both to the native initializer and to RequestTask. The session
            // fields are copied from clientInfo, and the environment is created for configName.
            QuarkConfigBundle configBundle = new QuarkConfigBundle(
                    paths,
                    this.appDirs,
                    this.config.environment.create(this.config.configName),
                    this.config.configName,
                    this.config.variant,
                    new SessionConfig(
                            this.config.clientInfo.appId,
                            this.config.clientInfo.uuid,
                            this.config.clientInfo.responseMode,
                            this.config.clientInfo.defaultDialogContext,
                            this.config.clientInfo.recognizerModel
                    ),
                    this.config.location,
                    this.config.version,
                    this.config.featureSettings,
                    null
            );

            File systemDir = this.appDirs.getSystemDir();
            // CA_CERTIFICATES is set to the certificate file in the system directory, overwriting
            // any earlier value, before native initialization, so the variable is already in the
            // process environment when that step runs.
            Os.setenv("CA_CERTIFICATES", new File(systemDir, "ca-certificates.crt").getAbsolutePath(), true);
            SharedState sharedState = new SharedState(0);
            // One scope, with a fresh job on the default dispatcher, is shared by the scoped
            // service, the native initializer, the startup task, the audio bridge, the session,
            // the focus requester and RequestTask.
            WorkScope scope = ScopeFactory.create(ContextHolder.combine(JobFactory.create(), DefaultDispatcher.INSTANCE));
            ScopedService scopedService = (ScopedService) inCtx.scopedServiceFactory.invoke(scope);
            EmojiConfig emojiConfig = this.emojiConfig;
            // The whole chain runs inside this check. The constructor sets a
            // PlatformWebSocketProvider here; if the field is null, control falls through to
            // reportUnexpected and the method returns null.
            if ((PlatformWebSocketProvider) emojiConfig.okHttpWrapperProvider != null) {
                inCtx.logger.logDebug("Setup", "Using platform WebSocket implementation from default factory");
                WebSocketBuilderOptions globalOptions = new WebSocketBuilderOptions();
                WebSocketBuilderFactory customFactory = new WebSocketBuilderFactory();
                WebSocketFactory webSocketFactory = new WebSocketFactory(globalOptions, customFactory);

                Object factory;
                // enableWebsocketSnapshot picks PlatformWebSocketFactory, which also receives this
                // initializer, or a plain FactoryWrapper. Either one is wrapped once more before
                // it goes to the WebSocket initializer.
                if (emojiConfig.enableWebsocketSnapshot) {
                    factory = new PlatformWebSocketFactory(this, inCtx, webSocketFactory, (byte) 6);
                } else {
                    factory = new FactoryWrapper(inCtx, webSocketFactory, (byte) 20);
                }

                FactoryWrapper wrappedFactory = new FactoryWrapper(factory, inCtx, (byte) 21);

                // Each stage normalizes its result. A Success holding a NativeSharedPtr is reduced
                // to its raw address as a Long, a Failure2 is recoded with ErrorCode(0), and any
                // other result kind makes the method return null.
                DeserializeResult wsResult = inCtx.webSocketInitializer.initialize(wrappedFactory);
                DeserializeResult wsResult2;

                if (wsResult instanceof Success) {
                    inCtx.logger.logDebug("Setup", "Created WebSocket builder from factory before native initialization");
                    long address = ((NativeSharedPtr) ((Success) wsResult).value).address;
                    wsResult2 = new Success(Long.valueOf(address));
                } else {
                    if (wsResult instanceof Failure2) {
                        Object errObj = ((Failure2) wsResult).error;
                        // The warning logs the original error, but the returned failure carries
                        // only the fixed message.
                        inCtx.logger.logWarning("Setup", "Failed to create WebSocket builder from factory: " + errObj);
                        wsResult2 = Results.error(
                                new ErrorCode(0),
                                "Failed to create WebSocket builder from factory"
                        );
                    } else {
                        HelpersKt.reportUnexpected();
                        return null;
                    }
                }

                DeserializeResult wsResult3;
                // The HTTP stage runs only once a WebSocket address exists; otherwise the
                // WebSocket failure is carried into wsResult3 unchanged.
                if (wsResult2 instanceof Success) {
                    long wsAddress = ((Number) ((Success) wsResult2).value).longValue();
                    HttpInterceptor interceptor = HttpInterceptor.INSTANCE;
                    // Call, connect and read timeouts are each 30 seconds; checkDuration turns
                    // each into 30000 milliseconds for the builder.
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    inCtx.logger.logDebug("Setup", "Using system HTTP client factory");

                    HttpClientAdapter httpClient;
                    // With snapshots enabled, the client also installs an SSL socket factory built
                    // on a trust manager created from the application context. Both branches add
                    // the same HttpInterceptor and the same timeouts.
                    if (emojiConfig.enableWebsocketSnapshot) {
                        Context appContext = this.context;
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        com.yandex.browser.ssl.CompositeExtendedTrustManager contextWrapper2 = LibSslSupport.createTrustManager(appContext.getApplicationContext());
                        clientBuilder.sslSocketFactory(LibSslSupport.createSslSocketFactory(contextWrapper2), contextWrapper2);
                        clientBuilder.callTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.connectTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.readTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.interceptors().add(interceptor);
                        OkHttpClient okClient = new OkHttpClient(clientBuilder);
                        httpClient = new HttpClientAdapter(okClient, inCtx.logger);
                    } else {
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.callTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.connectTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.readTimeout(Util.checkDuration("timeout", 30L, timeUnit), TimeUnit.MILLISECONDS);
                        clientBuilder.interceptors().add(interceptor);
                        OkHttpClient okhttp = new OkHttpClient(clientBuilder);
                        httpClient = new HttpClientAdapter(okhttp, inCtx.logger);
                    }

                    DeserializeResult httpResult = inCtx.httpInitializer.initialize(httpClient);

                    // A non-Success HTTP result must be a Failure2 holding an InitError. Its
                    // message is appended to a fixed prefix and recoded with ErrorCode(0), so the
                    // caller sees one failure shape for every stage.
                    if (!(httpResult instanceof Success)) {
                        if (!(httpResult instanceof Failure2)) {
                            HelpersKt.reportUnexpected();
                            return null;
                        }
                        InitError initError = (InitError) ((Failure2) httpResult).error;
                        String httpMessage = HashCodes.concat(
                                "Failed to create HTTP client factory from platform provider: ", initError.message);
                        httpResult = new Failure2(new CodedInitFailure(new ErrorCode(0), httpMessage));
                    }

                    // After recoding, a Success is unwrapped to its NativeSharedPtr address, and
                    // the following check splits the two outcomes again.
                    if (httpResult instanceof Success) {
                        long httpAddress = ((NativeSharedPtr) ((Success) httpResult).value).address;
                        httpResult = new Success(Long.valueOf(httpAddress));
                    } else if (!(httpResult instanceof Failure2)) {
                        HelpersKt.reportUnexpected();
                        return null;
                    }

                    if (httpResult instanceof Success) {
                        long httpAddress = ((Number) ((Success) httpResult).value).longValue();

                        // Both native addresses go to the native initializer together with the
                        // bundle, the shared scope and a JNI cryptography factory. Its Success
                        // value is the QuarkNative handle that every later step uses.
                        wsResult3 = inCtx.nativeInitializer.initialize(
                                configBundle,
                                scope,
                                new JniCryptographyFactory(inCtx.logger),
                                wsAddress,
                                httpAddress
                        );

                        if (!(wsResult3 instanceof Success)) {
                            if (!(wsResult3 instanceof Failure2)) {
                                HelpersKt.reportUnexpected();
                                return null;
                            }
                            NativeInitError nativeError = (NativeInitError) ((Failure2) wsResult3).error;
                            String nativeMessage = HashCodes.concat(
                                    "Failed to initialize native part of Quark: ", nativeError.message);
                            wsResult3 = new Failure2(new CodedInitFailure(new ErrorCode(0), nativeMessage));
                        }
                    } else {
                        if (!(httpResult instanceof Failure2)) {
                            HelpersKt.reportUnexpected();
                            return null;
                        }
                        // An HTTP failure skips native initialization entirely and becomes the
                        // final result as it is.
                        InitFailure httpFailure = (InitFailure) ((Failure2) httpResult).error;
                        wsResult3 = new Failure2(httpFailure);
                    }
                } else {
                    if (wsResult2 instanceof Failure2) {
                        InitFailure wsFailure = (InitFailure) ((Failure2) wsResult2).error;
                        wsResult3 = new Failure2(wsFailure);
                    } else {
                        HelpersKt.reportUnexpected();
                        return null;
                    }
                }

                if (wsResult3 instanceof Success) {
                    QuarkNative quarkNative = (QuarkNative) ((Success) wsResult3).value;
                    // The reporter's lock is held while quarkNative is set and pendingEvents is
                    // replayed in order and then cleared, so the switch and the replay form one
                    // step for any other code that takes that lock.
                    MetricaReporter metricaReporter = this.metricaReporter;
                    if (metricaReporter != null) {
                        quarkNative.setMetrica(metricaReporter);
                        synchronized (metricaReporter.lock) {
                            metricaReporter.quarkNative = quarkNative;
                            Iterator iterator = metricaReporter.pendingEvents.iterator();
                            while (iterator.hasNext()) {
                                quarkNative.reportRealtimeEvent((RealtimeEvent) iterator.next());
                            }
                            metricaReporter.pendingEvents.clear();
                        }
                    }

                    DataHolder dataHolder = new DataHolder((byte) 12);
                    PermissionRequestStore permissionStore = new PermissionRequestStore(this.context);
                    Logger3 logger1 = inCtx.logger;
                    ValueProvider4 provider = this.permissionProvider;
                    int setupFlag = SetupFlags.value;
                    Object requester;
                    if (provider instanceof Provided) {
                        requester = ((Provided) provider).value;
                    } else if (provider instanceof Unset) {
                        requester = new DefaultPermissionRequester();
                    } else if (provider instanceof Factory) {
                        FormatUtils.assertNull(((Factory) provider).argument);
                        throw null;
                    } else {
                        HelpersKt.reportUnexpected();
                        return null;
                    }
                    // logDependency records which object was resolved for which provider, as is
                    // done for most dependencies below.
                    Dependencies.logDependency(requester, logger1, provider);
                    PermissionRequester requesterTyped = (PermissionRequester) requester;

                    // The stored source is wrapped twice with the logger and then with the
                    // metrica. The outermost wrapper, permissionSource, is the one the
                    // NativeDispatcher receives.
                    SecondaryDataSource secondaryDataSource = this.secondaryDataSource = new SecondaryDataSource(requesterTyped);

                    SecondaryDataSource clientHandler = new SecondaryDataSource(secondaryDataSource, logger1, (byte) 2);
                    SecondaryDataSource serverHandler = new SecondaryDataSource(clientHandler, logger1, (byte) 1);

                    // Only the middle wrapper gets the logger and metrica through
                    // attachDependencies, and it does so before the metrica wrapper is built
                    // around it.
                    attachDependencies(serverHandler, inCtx);

                    MetricaReporter metrica = inCtx.metrica;
                    SecondaryDataSource permissionSource = new SecondaryDataSource(metrica, serverHandler, (byte) 3);

                    Logger3 logger2 = inCtx.logger;
                    AccountProviderFactory accountProviderFactory = AccountProviderFactory.INSTANCE;
                    SingletonHolder emptyKey = SingletonHolder.INSTANCE;
                    // The account provider comes from a fixed factory and is cast to ResultSource
                    // for the dispatcher; the empty SingletonHolder stands as its key in the
                    // dependency log.
                    Object accountProvider = accountProviderFactory.invoke();
                    Dependencies.logDependency(accountProvider, logger2, emptyKey);
                    ResultSource accountProviderResult = (ResultSource) accountProvider;

                    ValueProvider4 transformerProvider = this.transformerProvider;
                    Logger3 logger = inCtx.logger;
                    TransformerDefaults transformerDefaults = TransformerDefaults.INSTANCE;
                    PermissionCheckerConstructorRef transformerFactory = PermissionCheckerConstructorRef.INSTANCE;
                    Object transformer;
                    if (transformerProvider instanceof Provided) {
                        transformer = ((Provided) transformerProvider).value;
                    } else if (transformerProvider instanceof Unset) {
                        transformer = transformerDefaults.invoke();
                    } else if (transformerProvider instanceof Factory) {
                        transformerFactory.invoke(((Factory) transformerProvider).argument);
                        throw null;
                    } else {
                        HelpersKt.reportUnexpected();
                        return null;
                    }
                    Dependencies.logDependency(transformer, logger, transformerProvider);
                    ItemTransformer itemTransformer = (ItemTransformer) transformer;

                    // The capture side is layered the same way. The stored PrimaryDataSource is
                    // wrapped with the logger, given dependencies, then wrapped with the metrica.
                    PrimaryDataSource primaryDataSource = this.primaryDataSource = new PrimaryDataSource(itemTransformer);

                    Logger3 logger3 = inCtx.logger;
                    PrimaryDataSource captureHandler = new PrimaryDataSource(primaryDataSource, logger3);
                    MetricaReporter metricaReporter2 = inCtx.metrica;

                    attachDependencies(captureHandler, inCtx);

                    PrimaryDataSource captureHandlerResult = new PrimaryDataSource(metricaReporter2, captureHandler);

                    AppContextProvider appContextProvider = new AppContextProvider(this.context, (byte) 25);
                    // The dispatcher gathers the outer capture and permission wrappers, the
                    // account provider, the permission store, the context provider and the shared
                    // DataHolder. It goes to the startup task, twice to the default audio source,
                    // and to RequestTask.
                    NativeDispatcher nativeDispatcher = new NativeDispatcher(
                            captureHandlerResult,
                            permissionSource,
                            accountProviderResult,
                            permissionStore,
                            appContextProvider,
                            dataHolder
                    );

                    // Startup runs after the native handle exists and before any audio wiring. Its
                    // Success value is the StartupBlock handed to RequestTask; a Failure2 is
                    // returned as ERROR_WRONG_STATE with the error's message.
                    DeserializeResult startupResult = (DeserializeResult) inCtx.startupTask.start(scope, scopedService, nativeDispatcher);

                    if (startupResult instanceof Success) {
                        StartupBlock startupBlock = (StartupBlock) ((Success) startupResult).value;

                        Object listenerCompanion = AudioPlayerListener.Companion;
                        Logger3 logger4 = inCtx.logger;
                        // The listener starts active with an empty copy-on-write observer list. It
                        // is later attached both to the audio sink and to the native handle as the
                        // player observer.
                        AudioPlayerListener playerListener = new AudioPlayerListener();
                        playerListener.logger = logger4;
                        playerListener.quarkNative = quarkNative;
                        playerListener.active = new AtomicBoolean(true);
                        playerListener.observers = new CopyOnWriteArrayList<>();

                        ValueProvider4 audioSinkProvider1 = this.audioSinkProvider;
                        Logger3 logger4_2 = inCtx.logger;
                        Object value2;
                        if (audioSinkProvider1 instanceof Provided) {
                            value2 = ((Provided) audioSinkProvider1).value;
                        } else if (audioSinkProvider1 instanceof Unset) {
                            value2 = new AudioSinkFallback(logger4_2);
                        } else if (audioSinkProvider1 instanceof Factory) {
                            // In the Factory case, an error that ResultValue.getError reports for
                            // the track is only logged; the track is still used as the sink.
                            AudioSinkConfig sinkConfig = (AudioSinkConfig) ((Factory) audioSinkProvider1).argument;
                            AudioSinkTrack audioTrack = new AudioSinkTrack(logger4_2, sinkConfig.parameters, sinkConfig.options);
                            Throwable trackError = ResultValue.getError(audioTrack);
                            if (trackError != null) {
                                logger4_2.logError("Setup", "Fail to wrap default audio sink", trackError);
                            }
                            value2 = audioTrack;
                        } else {
                            HelpersKt.reportUnexpected();
                            return null;
                        }
                        Dependencies.logDependency(value2, logger4_2, audioSinkProvider1);
                        attachDependencies(value2, inCtx);
                        // Every branch above feeds this cast, so a Provided value that is not an
                        // AudioSink fails here with ClassCastException.
                        AudioSink audioSink = (AudioSink) value2;

                        Logger3 logger5 = inCtx.logger;
                        Context contextScope = this.context;
                        AudioRouteInfo routeInfo = new AudioRouteInfo(logger5, contextScope);
                        Logger3 logger6 = inCtx.logger;
                        MetricaReporter realtimeMetricaReporter = inCtx.metrica;
                        Justifier.apply(new FrameCallbackFactory((byte) 12));
                        AudioConfigurationSource configurationSource = AudioConfigurationSource.AUDIO_INPUT;
                        // The holder pairs the native handle with a wrapped state flow that starts
                        // null; SyncingAudioSource receives it as its audio configuration.
                        DataHolder audioConfiguration = new DataHolder();
                        audioConfiguration.first = quarkNative;
                        if (!configurationSource.equals(configurationSource)) {
                            HelpersKt.reportUnexpected();
                            throw null;
                        }
                        MutableStateFlow sinkHolder = StateFlowKt.MutableStateFlow(null);
                        String message = "Audio configuration source: AudioInput";
                        logger6.logVerbose("AudioConfigurationProvider", message);
                        audioConfiguration.second = ContextHolder.wrap(sinkHolder);

                        AudioSourceProvider provider3 = this.audioInputProvider;
                        Logger3 logger7 = inCtx.logger;
                        Object configProvider;
                        if (provider3 instanceof ProvidedAudioSource) {
                            configProvider = ((ProvidedAudioSource) provider3).value;
                        } else if (provider3 instanceof NoAudioSource) {
                            Logger3 silenceSink = inCtx.logger;
                            configProvider = new NoAudioSourceImpl(silenceSink);
                        } else if (provider3 instanceof DefaultAudioSource) {
                            Logger3 authContext = inCtx.logger;
                            configProvider = new DefaultAudioSourceImpl(authContext, nativeDispatcher, nativeDispatcher, routeInfo);
                        } else {
                            HelpersKt.reportUnexpected();
                            return null;
                        }
                        Dependencies.logDependency(configProvider, logger7, provider3);
                        attachDependencies(configProvider, inCtx);
                        // Every branch above feeds this cast, so a ProvidedAudioSource value that
                        // is not an AudioSource fails here with ClassCastException.
                        AudioSource audioSource = (AudioSource) configProvider;

                        Logger3 logger8 = inCtx.logger;
                        // The chosen source is bridged through SyncingAudioSource on the shared
                        // scope, and the session receives this bridge rather than the raw source.
                        SyncingAudioSource audioInputBridge = new SyncingAudioSource(audioSource, audioConfiguration, scope, logger8);

                        Logger3 logger9 = inCtx.logger;
                        // Both token providers come from fixed factories with no configuration
                        // hook; each is logged, given dependencies and cast to the type
                        // RequestTask expects.
                        NullTokenProviderFactory provider4 = NullTokenProviderFactory.FACTORY;
                        Object tokenValue = provider4.invoke();
                        Dependencies.logDependency(tokenValue, logger9, emptyKey);
                        attachDependencies(tokenValue, inCtx);
                        DeviceValidationTokenProvider tokenProvider = (DeviceValidationTokenProvider) tokenValue;

                        Logger3 logger10 = inCtx.logger;
                        Object value3 = PlatformTokenFactory.INSTANCE.invoke();
                        Dependencies.logDependency(value3, logger10, emptyKey);
                        attachDependencies(value3, inCtx);
                        NullTokenProvider tokenProvider2 = (NullTokenProvider) value3;

                        Logger3 logger11 = inCtx.logger;
                        // QuarkBridge wraps the native handle for the session; the dependency log
                        // call right after it goes to DefaultLogger, not to the context logger.
                        QuarkBridge quarkBridge = new QuarkBridge(logger11, quarkNative);
                        DefaultAudioSource auth2 = DefaultAudioSource.INSTANCE;
                        DefaultLogger defaultLogger = DefaultLogger.INSTANCE;
                        UnsetSource auth3 = UnsetSource.INSTANCE;
                        Dependencies.logDependency(auth3, defaultLogger, auth2);

                        Logger3 logger12 = inCtx.logger;
                        AliceAudioSession session = new AliceAudioSession(
                                quarkBridge,
                                auth3,
                                routeInfo,
                                audioInputBridge,
                                logger12,
                                scope
                        );

                        // One listener instance watches the sink and is also registered as the
                        // native player observer, and the native handle gets the sink itself.
                        audioSink.setListener(playerListener);
                        quarkNative.setAudioSink(audioSink);
                        quarkNative.setAudioPlayerObserver(playerListener);

                        // The first non-null checker from ActionScheduler.create is added to the
                        // requester. A second non-null checker replaces it as the one given to
                        // native code; when both are null, no checker is set on the native handle.
                        AudioFocusRequester audioFocus = new AudioFocusRequester(scope);
                        Logger3 logger13 = inCtx.logger;
                        Object localChecker = ActionScheduler.create(emptyKey);
                        if (localChecker != null) {
                            Dependencies.logDependency(localChecker, logger13, emptyKey);
                        }
                        LocalAudioFocusChecker localFocusChecker = (LocalAudioFocusChecker) localChecker;
                        AudioFocusChecker audioFocusChecker = localFocusChecker;
                        if (audioFocusChecker != null) {
                            audioFocus.addChecker(localFocusChecker);
                        }

                        Logger3 logger14 = inCtx.logger;
                        Object localChecker2 = ActionScheduler.create(emptyKey);
                        if (localChecker2 != null) {
                            Dependencies.logDependency(localChecker2, logger14, emptyKey);
                        }
                        AudioFocusChecker dependencyChecker = (AudioFocusChecker) localChecker2;
                        if (dependencyChecker != null) {
                            audioFocusChecker = dependencyChecker;
                        }
                        if (audioFocusChecker != null) {
                            quarkNative.setAudioFocusChecker(audioFocusChecker);
                        }

                        Unset unset = Unset.INSTANCE;
                        Logger3 os = inCtx.logger;
                        ActionSchedulerHolder schedulerHolder = ActionSchedulerHolder.INSTANCE;
                        new PropertyRef(
                                schedulerHolder,
                                ActionSchedulerHolder.class,
                                "NULL",
                                "getNULL()Lcom/yandex/quark/alice/actions/schedule/ActionScheduler;",
                                0,
                                (byte) 2
                        ).resolve();
                        // The scheduler is the holder's static NULL value; the property reference
                        // resolved just above is not kept.
                        ActionSchedulerImpl scheduler = ActionSchedulerHolder.NULL;
                        Dependencies.logDependency(scheduler, os, unset);
                        attachDependencies(scheduler, inCtx);

                        Logger3 deps2 = inCtx.logger;
                        DeeplinkHolder deeplinkHolder = DeeplinkHolder.INSTANCE;
                        // The deeplink wrapper is read through a property reference on DUMMY and
                        // logged only when non-null. attachDependencies runs even for null, where
                        // neither of its instanceof checks matches.
                        Object deeplinkValue = new PropertyRef(
                                deeplinkHolder,
                                DeeplinkHolder.class,
                                "DUMMY",
                                "getDUMMY()Lcom/yandex/quark/deeplink/DeeplinkWrapper;",
                                0,
                                (byte) 3
                        ).invoke();
                        if (deeplinkValue != null) {
                            Dependencies.logDependency(deeplinkValue, deps2, emptyKey);
                        }
                        attachDependencies(deeplinkValue, inCtx);
                        DeeplinkValue deeplinkWrapper = (DeeplinkValue) deeplinkValue;

                        Logger3 volume = inCtx.logger;
                        Object volumeHandler = VolumeHolder.INSTANCE.invoke();
                        Dependencies.logDependency(volumeHandler, volume, emptyKey);
                        attachDependencies(volumeHandler, inCtx);
                        VolumeManager volumeManager = (VolumeManager) volumeHandler;

                        // The native initialization context gates the last step; a Failure2 from
                        // it is returned as ERROR_WRONG_STATE with the error's message.
                        DeserializeResult rootComponent = quarkNative.getInitializationContext();
                        if (rootComponent instanceof Success) {
                            NativeInitContext nativeInitContext = (NativeInitContext) ((Success) rootComponent).value;

                            Context appContext = this.context;
                            Logger3 taskLogger = inCtx.logger;
                            MetricaReporter sessionManager = inCtx.metrica;
                            EventSink navigator = inCtx.eventSink;
                            StatsTracker configLoader = this.statsTracker;
                            EmojiConfig featureRegistry = this.emojiConfig;
                            DisabledCapabilityConfig analytics = (DisabledCapabilityConfig) featureRegistry.capabilityPortalClientOverride;
                            PersonalDeviceCapabilityConfig resourceManager =
                                    (PersonalDeviceCapabilityConfig) featureRegistry.capabilityAssistantsClientOverride;
                            SessionProvider resources = this.sessionProvider;
                            boolean enableWebsocketSnapshot = featureRegistry.enableWebsocketSnapshot;
                            AppHelper skillsEngineOverride = (AppHelper) featureRegistry.skillsEngineClientOverride;

                            QuarkSourceCallback lambda = new QuarkSourceCallback(this);

                            // RequestTask receives nearly everything built above, including the
                            // shared scope, SharedState, DataHolder and StartupBlock, plus the
                            // snapshot flag and the feature overrides read from emojiConfig.
                            RequestTask requestTask = new RequestTask(
                                    appContext,
                                    configBundle,
                                    quarkNative,
                                    session,
                                    taskLogger,
                                    sessionManager,
                                    navigator,
                                    nativeDispatcher,
                                    tokenProvider,
                                    configLoader,
                                    scheduler,
                                    deeplinkWrapper,
                                    lambda,
                                    volumeManager,
                                    nativeInitContext,
                                    audioSink,
                                    playerListener,
                                    audioFocus,
                                    scope,
                                    sharedState,
                                    scopedService,
                                    startupBlock,
                                    dataHolder,
                                    analytics,
                                    resourceManager,
                                    tokenProvider2,
                                    resources,
                                    resources,
                                    enableWebsocketSnapshot,
                                    skillsEngineOverride
                            );

                            // The size is read once, so entries appended to modules during the
                            // loop are not visited. Each module is handled under the RequestTask
                            // lock against the task's current state: destroyed skips it, otherwise
                            // it is registered, executed when preparing or running, and enabled
                            // and started only when running.
                            ArrayList modulesList = this.modules;
                            int modulesSize = modulesList.size();
                            int i = 0;
                            while (i < modulesSize) {
                                Object modulePayload = modulesList.get(i);
                                // The index advances before any continue below, so a skipped
                                // module cannot stall the loop.
                                i++;
                                QuarkSessionHolder module = (QuarkSessionHolder) modulePayload;
                                String moduleName = module.getClass().getName();
                                String handlerName = "Module provided: ".concat(moduleName);
                                inCtx.logger.logVerbose("Setup", handlerName);
                                // For example, with state PreparingState a module is added and
                                // executed, but its enabled flag stays unset and no start event is
                                // reported.
                                synchronized (requestTask) {
                                    if (Intrinsics.areEqual(requestTask.stateHolder.state.getValue(), DestroyedState.INSTANCE)) {
                                        requestTask.logger.logVerbose("QuarkImpl", "Ignoring module WebChatModule: Quark is destroyed");
                                        continue;
                                    }
                                    if ((Object) module instanceof ListenerAware) {
                                        ((ListenerAware) (Object) module).setLogger(requestTask.logger);
                                    }

                                    Unit unit = Unit.INSTANCE;
                                    // The registration result comes from an already completed
                                    // future, so get returns at once. A Failure2 with an error
                                    // reports Core.ModuleInitFailed with module_name and msg and
                                    // skips the module without adding it.
                                    DeserializeResult getResult = (DeserializeResult) CompletableFuture.completedFuture(new Success(unit)).get();
                                    Failure2 failure = getResult instanceof Failure2 ? (Failure2) getResult : null;
                                    if (failure != null) {
                                        Object error2 = failure.error;
                                        if (error2 != null) {
                                            ModuleError moduleError = (ModuleError) error2;
                                            MetricaReporter metrica2 = requestTask.metrica;
                                            Map metricaData = kotlin.collections.MapsKt.mapOf(
                                                    new Pair("module_name", "WebChatModule"),
                                                    new Pair("msg", "Fail to register WebChatFeature"));
                                            metrica2.report(new CoreEvent("Core.ModuleInitFailed", metricaData, true));
                                            requestTask.logger.logFailure("QuarkImpl",
                                                    "Failed to initialize module " + module.getClass().getName()
                                                    + ": Fail to register WebChatFeature");
                                            continue;
                                        }
                                    }

                                    ((ArrayList) requestTask.moduleRegistry.modules).add(module);

                                    if (Intrinsics.areEqual(requestTask.stateHolder.state.getValue(), PreparingState.INSTANCE)
                                            || Intrinsics.areEqual(requestTask.stateHolder.state.getValue(), RunningState.INSTANCE)) {
                                        // execute's future is awaited with get while the
                                        // RequestTask lock is held; a failure is only logged, and
                                        // the loop goes on to the running check.
                                        DeserializeResult prepareResult = (DeserializeResult) module.execute(requestTask).get();
                                        Failure2 prepareFailure = prepareResult instanceof Failure2 ? (Failure2) prepareResult : null;
                                        if (prepareFailure != null) {
                                            Object error3 = prepareFailure.error;
                                            if (error3 != null) {
                                                ModuleError moduleError2 = (ModuleError) error3;
                                                requestTask.logger.logFailure("QuarkImpl",
                                                        "Failed to prepare module " + module.getClass().getName()
                                                        + ": Fail to register WebChatFeature");
                                            }
                                        }
                                    }

                                    // The state is read again here rather than reused from the
                                    // check above.
                                    if (Intrinsics.areEqual(requestTask.stateHolder.state.getValue(), RunningState.INSTANCE)) {
                                        ((MutableStateFlow) module.session.features.enabledState).setValue(Boolean.TRUE);

                                        // A Success with a non-null value reports a CoreEvent to
                                        // the task's metrica; a Failure2 is only logged.
                                        DeserializeResult startResult = (DeserializeResult) CompletableFuture.completedFuture(Outcomes.success()).get();
                                        Success startSuccess = startResult instanceof Success ? (Success) startResult : null;
                                        if (startSuccess != null) {
                                            Object startValue = startSuccess.value;
                                            if (startValue != null) {
                                                Unit startUnit = (Unit) startValue;
                                                requestTask.metrica.report(new CoreEvent());
                                            }
                                        }

                                        Failure2 startFailure = startResult instanceof Failure2 ? (Failure2) startResult : null;
                                        if (startFailure != null) {
                                            Object error4 = startFailure.error;
                                            if (error4 != null) {
                                                ModuleError moduleError3 = (ModuleError) error4;
                                                requestTask.logger.logFailure("QuarkImpl",
                                                        "Failed to start module " + module.getClass().getName()
                                                        + ": Fail to register WebChatFeature");
                                            }
                                        }
                                    }
                                }
                            }

                            // This is reached only after the module loop; every earlier exit
                            // returns a failure or null.
                            this.initialized = true;
                            return new Success(requestTask);
                        }

                        if (rootComponent instanceof Failure2) {
                            InitError initError2 = (InitError) ((Failure2) rootComponent).error;
                            return Results.error(ErrorCode.ERROR_WRONG_STATE, initError2.message);
                        }

                        HelpersKt.reportUnexpected();
                        return null;
                    }

                    if (startupResult instanceof Failure2) {
                        NetworkMonitorCreationError creationError = (NetworkMonitorCreationError) ((Failure2) startupResult).error;
                        return Results.error(ErrorCode.ERROR_WRONG_STATE, creationError.message);
                    }

                    HelpersKt.reportUnexpected();
                    return null;
                }
                // Native, HTTP or WebSocket failures reach this point and are returned as a
                // Failure2.
                if (wsResult3 instanceof Failure2) {
                    InitFailure initFailure = (InitFailure) ((Failure2) wsResult3).error;
                    return new Failure2(initFailure);
                }
                HelpersKt.reportUnexpected();
                return null;
            }

            // This is reached when okHttpWrapperProvider is null, since the whole chain sits
            // inside that check.
            HelpersKt.reportUnexpected();
            return null;
        } catch (Throwable t) {
            // sneakyThrow never returns, so this throw only satisfies the language's reachability
            // rules while the original throwable propagates.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as-is without being
        // wrapped.
        throw (T) thrown;
    }
}
