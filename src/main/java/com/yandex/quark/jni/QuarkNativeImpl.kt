/*
 * Wraps one native engine instance, reached through quarkNativePtr, behind the QuarkNative
 * interface: each operation passes quarkNativePtr.address and its arguments to
 * QuarkNativeMethodsApi and hands back a Result. Most setters and actions run inside handleError,
 * which reports any Failure to metrica and the logger under a short label and then returns that
 * Failure unchanged; the audio-push, raw-channel and playback-finished calls catch NativeException
 * themselves instead. Sub-components such as capabilities, directive storage, the local endpoint
 * and context pointers are built on first get and then cached. If the native lookup for one of
 * them fails, it falls back to an empty implementation or a pointer holder that was never
 * assigned. Methods marked @Synchronized share the instance lock, so those calls reach the native
 * object one at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.quark.jni

import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.auth.impl.JniAuthenticatorObservable
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.capability.JniCapabilityProxy
import com.yandex.quark.jni.directive.JniDirectiveHandlerStorage
import com.yandex.quark.jni.directive.JniDirectiveSequencer
import com.yandex.quark.jni.endpoint.JniEndpoint
import com.yandex.quark.jni.interfaces.NativeInitContext
import com.yandex.quark.jni.interfaces.QuarkNative
import com.yandex.quark.jni.timings.JniScenarioTimings
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeDisposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager
import unnamed.AccountObservable
import unnamed.AliceCapability
import unnamed.AliceCapabilityImpl
import unnamed.AliceProCapability
import unnamed.AliceProCapabilityImpl
import unnamed.AliceRemoteMemory
import unnamed.AliceTtsOnlySuggestResourceManager
import unnamed.AliceTtsPlayerFactory
import unnamed.AliceTtsResourceAvailabilityMonitor
import unnamed.ArpcClientPointer
import unnamed.ArpcClientPointerImpl
import unnamed.AtsCallsContextPointer
import unnamed.AtsCallsContextPointerImpl
import unnamed.AudioChunk
import unnamed.AudioTranscriptionContextPointer
import unnamed.AudioTranscriptionContextPointerImpl
import unnamed.Capability
import unnamed.CapabilityProvider
import unnamed.CollectionConversions
import unnamed.Cookie
import unnamed.DefaultDispatcherProvider
import unnamed.DirectiveHandlerStorage
import unnamed.DirectiveSequencer
import unnamed.DispatcherProvider
import unnamed.EmptyDirectiveHandlerStorage
import unnamed.EmptyDirectiveSequencer
import unnamed.EmptyEndpoint
import unnamed.CapabilityRegistry
import unnamed.EndpointDescription
import unnamed.EndpointState
import unnamed.EndpointType
import unnamed.ErrorEvent
import unnamed.Failure2 as Failure
import unnamed.FilePlayer
import unnamed.FilePlayerCapabilityPointer
import unnamed.InitError
import unnamed.InternetConnectionState
import unnamed.IosdkContextPointer
import unnamed.IosdkContextPointerImpl
import unnamed.LocationObservable
import unnamed.Localizer
import unnamed.LocalizerImpl
import unnamed.Locator
import unnamed.LocatorImpl
import unnamed.Logger3 as Logger
import unnamed.NativeMemory
import unnamed.QuarkConfigBundle
import unnamed.QuarkScope
import unnamed.RealtimeEvent
import com.yandex.quark.jni.NativeResult as Result
import unnamed.ScenarioTimings
import unnamed.SoundLogger
import unnamed.SoundLoggerImpl
import unnamed.StreamingHandler
import unnamed.StreamingHandlerImpl
import unnamed.StreamingResponseAutoCompletion
import unnamed.Subscription as Success
import unnamed.SupportedFeature
import unnamed.TranslationCallbacks
import unnamed.VolumeListener
import unnamed.map
import java.nio.ByteBuffer
import java.util.TimeZone

/**
 * Every native call made here gets quarkNativePtr.address as its first argument. config is read
 * only for the file player's storage path. The metrica passed here receives handleError's error
 * events. A metrica later handed to setMetrica goes only to the native side and does not replace
 * this field.
 */
internal class QuarkNativeImpl(
    private val quarkNativePtr: NativeSharedPtr,
    private val nativeMethods: QuarkNativeMethodsApi,
    private val logger: Logger,
    private val metrica: TranslationCallbacks,
    private val authenticator: JniAuthenticatorObservable,
    private val config: QuarkConfigBundle,
    private val quarkScope: QuarkScope,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider(0)
) : QuarkNative {

    /**
     * The same authenticator object is returned by both getAuthenticator and getAccountObservable,
     * typed as the narrower interface for the second.
     */
    private val accountObservable: AccountObservable = authenticator

    // The lazy members' getters take other JVM names (@get:JvmName): as getX they would clash with
    // the QuarkNative getX() overrides below.

    @get:JvmName("aliceCapabilityLazy") private val aliceCapability: AliceCapability by lazy {
        // The resource availability monitor is switched on before it is handed over, so the
        // capability starts with monitoring active. Kotlin's default lazy is synchronized, so this
        // is built at most once even under concurrent first access.
        AliceCapabilityImpl(
            NativeAliceCapabilityPtrProvider(nativeMethods, quarkNativePtr),
            JniAliceCapabilityNativeMethods(),
            AliceTtsPlayerFactory(),
            AliceTtsResourceAvailabilityMonitor().apply { enabled = true },
            AliceTtsOnlySuggestResourceManager(),
            logger,
            quarkScope
        )
    }

    /**
     * Both the pointer provider and the configurator are built from the same nativeMethods and
     * quarkNativePtr, so they act on the same native instance.
     */
    @get:JvmName("aliceProCapabilityLazy") private val aliceProCapability: AliceProCapability by lazy {
        AliceProCapabilityImpl(
            NativeAliceProCapabilityPtrProvider(
                nativeMethods,
                quarkNativePtr
            ),
            JniAliceProCapabilityNativeMethods(),
            AliceProCapabilityConfigurator.default(
                nativeMethods, quarkNativePtr
            )
        )
    }

    @get:JvmName("localizerLazy") private val localizer: Localizer by lazy {
        LocalizerImpl()
    }

    /**
     * Not renamed like the others because no override is called getLocatorInner. This one instance
     * backs both getLocator and getLocationObservable.
     */
    private val locatorInner: LocatorImpl by lazy {
        LocatorImpl(logger, metrica, quarkNativePtr, nativeMethods)
    }

    /**
     * Built over a fresh StreamingHandlerNativeMethodsApi made from quarkNativePtr, then cached
     * for the lifetime of this object.
     */
    @get:JvmName("streamingHandlerLazy") private val streamingHandler: StreamingHandler by lazy {
        StreamingHandlerImpl(StreamingHandlerNativeMethodsApi.create(quarkNativePtr))
    }

    @get:JvmName("streamingResponseAutoCompletionLazy") private val streamingResponseAutoCompletion: StreamingResponseAutoCompletion by lazy {
        StreamingHandlerImpl(StreamingHandlerNativeMethodsApi.create(quarkNativePtr))
    }

    @get:JvmName("volumeListenerLazy") private val volumeListener: VolumeListener by lazy {
        VolumeListener(nativeMethods)
    }

    @get:JvmName("scenarioTimingsLazy") private val scenarioTimings: ScenarioTimings by lazy {
        JniScenarioTimings(nativeMethods, quarkNativePtr, logger)
    }

    /**
     * The native lookup runs once, on first access. On Failure the error is logged and an
     * EmptyDirectiveHandlerStorage is cached. Later calls get that empty storage and never retry
     * the native lookup.
     */
    @get:JvmName("directiveHandlerStorageLazy") private val directiveHandlerStorage: DirectiveHandlerStorage by lazy {
        when (val result = nativeMethods.getDirectiveHandlerStorage(quarkNativePtr.address)) {
            is Success -> JniDirectiveHandlerStorage(result.value, logger)
            is Failure -> {
                logger.error(
                    TAG,
                    "Failed to get directive handler storage: ${result.error.message}"
                )
                EmptyDirectiveHandlerStorage()
            }
        }
    }

    /**
     * Same once-only lookup as the handler storage. A failed lookup leaves EmptyDirectiveSequencer
     * cached for the lifetime of this object.
     */
    @get:JvmName("directiveSequencerLazy") private val directiveSequencer: DirectiveSequencer by lazy {
        when (val result = nativeMethods.getDirectiveSequencer(quarkNativePtr.address)) {
            is Success -> JniDirectiveSequencer(result.value, logger)
            is Failure -> {
                logger.error(TAG, "Failed to get directive sequencer: ${result.error.message}")
                EmptyDirectiveSequencer()
            }
        }
    }

    /**
     * On success the returned native pointer is wrapped as a JniEndpoint. On Failure an
     * EmptyEndpoint is cached permanently, so capabilities registered through getLocalEndpoint go
     * to that empty registry.
     */
    @get:JvmName("localEndpointLazy") private val localEndpoint: CapabilityRegistry by lazy {
        when (val result = nativeMethods.getLocalEndpoint(quarkNativePtr.address)) {
            is Success -> JniEndpoint(
                pointer = result.value,
                logger = logger
            )
            is Failure -> {
                logger.error(TAG, "Failed to get local endpoint: ${result.error.message}")
                EmptyEndpoint()
            }
        }
    }

    @get:JvmName("soundLoggerLazy") private val soundLogger: SoundLogger by lazy {
        SoundLoggerImpl(nativeMethods)
    }

    /**
     * The holder is created first, and its pointer is assigned only when the native call succeeds.
     * On Failure the message is logged under the "ArpcClientPointer" tag, and the holder is
     * returned with its pointer left as constructed. Callers cannot tell the two cases apart from
     * the returned type.
     */
    @get:JvmName("arpcClientPointerLazy") private val arpcClientPointer: ArpcClientPointer by lazy {
        ArpcClientPointerImpl().also { arpcClientPointer ->
            nativeMethods.getArpcClientPointer(quarkNativePtr.address).apply {
                (this as? Success)?.value?.let { arpcClientPointer.pointer = it }
                (this as? Failure)?.error?.let { logger.error("ArpcClientPointer", it.message) }
            }
        }
    }

    /**
     * Same pattern as the ARPC holder. A failed lookup is logged under its own tag and still
     * yields a holder whose pointer was never set.
     */
    @get:JvmName("atsCallsContextPointerLazy") private val atsCallsContextPointer: AtsCallsContextPointer by lazy {
        AtsCallsContextPointerImpl().also { contextPointer ->
            nativeMethods.getATSCallsContextPointer(quarkNativePtr.address).apply {
                (this as? Success)?.value?.let { contextPointer.pointer = it }
                (this as? Failure)?.error?.let { logger.error("ATSCallsContextPointer", it.message) }
            }
        }
    }

    @get:JvmName("iosdkContextPointerLazy") private val iosdkContextPointer: IosdkContextPointer by lazy {
        IosdkContextPointerImpl().also { contextPointer ->
            nativeMethods.getIOSDKContextPointer(quarkNativePtr.address).apply {
                (this as? Success)?.value?.let { contextPointer.pointer = it }
                (this as? Failure)?.error?.let { logger.error("IOSDKContextPointer", it.message) }
            }
        }
    }

    @get:JvmName("audioTranscriptionContextPointerLazy") private val audioTranscriptionContextPointer: AudioTranscriptionContextPointer by lazy {
        AudioTranscriptionContextPointerImpl().also { contextPointer ->
            nativeMethods.getAudioTranscriptionContextPointer(quarkNativePtr.address).apply {
                (this as? Success)?.value?.let { contextPointer.pointer = it }
                (this as? Failure)?.error?.let { logger.error("AudioTranscriptionContextPointer", it.message) }
            }
        }
    }

    /**
     * Created eagerly and not through lazy, so this NativeMemory exists as soon as the instance is
     * constructed.
     */
    private val aliceRemoteMemory: AliceRemoteMemory = NativeMemory()

    /**
     * The capability pointer is resolved the same way as the context pointers, assigned only on
     * Success and logged on Failure. It is then wrapped in a JniFilePlayer either way.
     */
    @get:JvmName("filePlayerLazy") private val filePlayer: FilePlayer by lazy {
        FilePlayerCapabilityPointer().also { filePlayerCapabilityPtr ->
            nativeMethods.getFilePlayerCapability(quarkNativePtr.address).apply {
                (this as? Success)?.value?.let { filePlayerCapabilityPtr.pointer = it }
                (this as? Failure)?.error?.let { logger.error("FilePlayerCapability", it.message) }
            }
        }.let {
            // The storage path comes from the config bundle as it stood when the player was first
            // requested.
            JniFilePlayer(
                it,
                logger,
                config.settings.storagePath
            )
        }
    }

    override fun getFilePlayer(): FilePlayer = filePlayer

    override fun getAuthenticator(): JniAuthenticatorObservable = authenticator

    override fun getAccountObservable(): AccountObservable = accountObservable

    override fun getAliceCapability(): AliceCapability = aliceCapability

    override fun getAliceProCapability(): AliceProCapability = aliceProCapability

    override fun getLocalizer(): Localizer = localizer

    /**
     * Returns locatorInner. getLocationObservable below returns that same object, so location
     * consumers and locator users share one instance.
     */
    override fun getLocator(): Locator = locatorInner

    override fun getLocationObservable(): LocationObservable = locatorInner

    override fun getStreamingHandler(): StreamingHandler {
        return streamingHandler
    }

    override fun getStreamingResponseAutoCompletion(): StreamingResponseAutoCompletion {
        return streamingResponseAutoCompletion
    }

    override fun getVolumeListener(): VolumeListener = volumeListener

    /**
     * On Success the raw native value is turned into a NativeInitContext. A Failure is passed
     * through as the same object, so handleError reports it under "get-init-context".
     */
    override fun getInitializationContext(): Result<NativeInitContext> = handleError("get-init-context") {
        when (val result = nativeMethods.getInitializationContext(quarkNativePtr.address)) {
            is Success -> Success(NativeInitContext.Companion.create(result.value))
            is Failure -> result
        }
    }

    @Synchronized
    override fun addSupportedFeature(feature: SupportedFeature): Result<Unit> = handleError("add-supported-feature") {
        nativeMethods.addSupportedFeature(
            quarkPtr = quarkNativePtr.address,
            feature = feature
        )
    }

    @Synchronized
    override fun registerDeviceInBackend(): Result<Unit> = handleError("register-device-in-backend") {
        nativeMethods.registerDeviceInBackend(quarkNativePtr.address)
    }

    override fun removeSupportedFeature(feature: SupportedFeature): Result<Unit> = handleError("remove-supported-feature") {
        nativeMethods.removeSupportedFeature(quarkPtr = quarkNativePtr.address, feature = feature)
    }

    /**
     * The success value of addFeature is wrapped in a NativeDisposable, and that is what callers
     * later dispose. A Failure keeps its error and is reported by handleError.
     */
    @Synchronized
    override fun addNativeFeature(featurePtr: NativeSharedPtr): Result<Disposable> =
        handleError("add-native-feature") {
            nativeMethods.addFeature(quarkNativePtr.address, featurePtr.address).map {
                NativeDisposable(it)
            }
        }

    /**
     * The capability must also implement CapabilityProvider. Otherwise the cast throws
     * ClassCastException, which escapes handleError instead of becoming a Failure. The
     * JniCapabilityProxy with the logger is what the native side calls back into.
     */
    @Synchronized
    override fun registerCapability(endpointId: String, capability: Capability): Result<Disposable> =
        handleError("add-capability-to-endpoint") {
            val result = nativeMethods
                .addCapabilityToEndpoint(
                    quarkNativePtr.address,
                    endpointId,
                    JniCapabilityProxy(
                        capability as CapabilityProvider,
                        logger
                    )
                )
            when (result) {
                is Success -> {
                    val capabilityPtr = result.value
                    // The Disposable captures endpointId and the pointer returned for this
                    // registration. Disposing it removes that capability from the endpoint. The
                    // removal call does not take the instance lock and does not go through
                    // handleError.
                    Success(Disposable {
                        nativeMethods.removeCapabilityFromEndpoint(
                            quarkNativePtr.address,
                            endpointId,
                            capabilityPtr.address
                        )
                    })
                }
                is Failure -> result
            }
        }

    /**
     * Runs block once. If the result is a Failure, it emits ErrorEvent(method, message, 4) to
     * metrica and logs under TAG before returning the result unchanged. For example, an
     * add-endpoint Failure carrying InitError("busy") produces the log line "Failed to
     * add-endpoint, msg: busy". Success results pass through with no side effects.
     */
    private fun <T> handleError(method: String, block: () -> Result<T>): Result<T> {
        val result = block()
        (result as? Failure)?.error?.let {
            // Only an InitError contributes its message. Any other error type yields a null
            // message, which appears as "msg: null" in the log.
            val message = (it as? InitError)?.message
            metrica.reportEvent(ErrorEvent(method, message, 4))
            logger.error(TAG, "Failed to $method, msg: $message")
        }
        return result
    }

    /**
     * Maps each state to a fixed integer code for the native call: IDLE 0, LISTENING 1,
     * CAPITALIZING 2, NO_VOICE 3. The when is exhaustive, so a new enum constant fails compilation
     * here until it gets a code.
     */
    private fun EndpointState.toValue() = when (this) {
        EndpointState.IDLE -> 0
        EndpointState.LISTENING -> 1
        EndpointState.CAPITALIZING -> 2
        EndpointState.NO_VOICE -> 3
    }

    // The native side expects the type's declaration index.
    private fun EndpointType.toValue(): Int = when (ordinal) {
        in 0..27 -> ordinal
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The type is converted by ordinal and the state by its fixed code. For example, a type with
     * ordinal 5 sends 5. A type whose ordinal is above 27 throws NoWhenBranchMatchedException
     * before handleError can see a result.
     */
    @Synchronized
    override fun addEndpoint(endpoint: EndpointDescription): Result<Unit> =
        handleError("add-endpoint") {
            nativeMethods.addEndpoint(
                quarkNativePtr.address,
                endpoint.getId(),
                endpoint.getName(),
                endpoint.getType().toValue(),
                endpoint.getState().toValue(),
                endpoint.getAttributes()
            )
        }

    @Synchronized
    override fun removeEndpoint(endpointId: String): Result<Unit> {
        return handleError("remove-endpoint") {
            nativeMethods.removeEndpoint(quarkNativePtr.address, endpointId)
        }
    }

    @Synchronized
    override fun start(): Result<Unit> =
        handleError("start") {
            nativeMethods.start(quarkNativePtr.address)
        }

    @Synchronized
    override fun stop(): Result<Unit> =
        handleError("quark-native-stop") {
            nativeMethods.stop(quarkNativePtr.address)
        }

    /**
     * The native call returns nothing to check, so success is assumed unless it throws
     * NativeException. That exception becomes a Failure wrapping InitError with its message. This
     * path does not report to metrica or log, unlike handleError.
     */
    @Synchronized
    override fun pushAudioData(channels: List<AudioChunk>): Result<Unit> =
        try {
            nativeMethods.pushAudioData(quarkNativePtr.address, CollectionConversions.toList(channels))
            Success(Unit)
        } catch (ex: NativeException) {
            Failure(InitError(ex.message))
        }

    /**
     * Sends the zone id together with TimeZone.rawOffset, the standard offset in milliseconds
     * without daylight saving. For example, a zone three hours ahead of UTC sends 10800000.
     */
    @Synchronized
    override fun setCurrentTimezone(timeZone: TimeZone): Result<Unit> =
        handleError("set-current-timezone") {
            nativeMethods.setCurrentTimezone(
                quarkNativePtr.address,
                timeZone.id,
                timeZone.rawOffset
            )
        }

    @Synchronized
    override fun setMetrica(metrica: TranslationCallbacks): Result<Unit> =
        handleError("set-metrica") {
            nativeMethods.registerMetrica(quarkNativePtr.address, metrica)
        }

    @Synchronized
    override fun setCookies(cookies: Set<Cookie>): Result<Unit> =
        handleError("set-cookies") {
            nativeMethods.setCookies(quarkNativePtr.address, cookies.associateBy({ "Session_id" }, { it.value }))
        }

    @Synchronized
    override fun setUniProxyUrl(url: String): Result<Unit> =
        handleError("set-uniproxy-url") {
            nativeMethods.setUniProxyUrl(quarkNativePtr.address, url)
        }

    @Synchronized
    override fun setVinsUrl(url: String): Result<Unit> =
        handleError("set-vins-url") {
            nativeMethods.setVinsUrl(quarkNativePtr.address, url)
        }

    @Synchronized
    override fun setValidatorTokenProvider(provider: SyncValidatorTokenProvider): Result<Unit> =
        handleError("set-validator-token-provider") {
            nativeMethods.setValidatorTokenProvider(quarkNativePtr.address, provider)
        }

    @Synchronized
    override fun setAudioSink(sink: AudioSink): Result<Unit> =
        handleError("set-audio-sink") {
            nativeMethods.setAudioSink(quarkNativePtr.address, sink)
        }

    @Synchronized
    override fun setAudioPlayerObserver(observer: AudioPlayerObserver): Result<Unit> =
        handleError("set-audio-player-observer") {
            nativeMethods.setAudioPlayerObserver(quarkNativePtr.address, observer)
        }

    override fun getSoundLogger(): SoundLogger = soundLogger

    /**
     * Uses the same try/catch pattern as pushAudioData, so a NativeException becomes a Failure
     * carrying InitError. Nothing is reported or logged here.
     */
    @Synchronized
    override fun didFinishPlayback(): Result<Unit> =
        try {
            nativeMethods.didFinishPlayback(quarkNativePtr.address)
            Success(Unit)
        } catch (ex: NativeException) {
            Failure(InitError(ex.message))
        }

    @Synchronized
    override fun setAliceRequestFactory(aliceRequestFactoryPtr: NativeSharedPtr) =
        handleError("set-alice-request-factory") {
            nativeMethods.setAliceRequestFactory(quarkNativePtr.address, aliceRequestFactoryPtr.address)
        }

    @Synchronized
    override fun setUserAgent(userAgent: String) =
        handleError("set-user-agent") {
            nativeMethods.setUserAgent(quarkNativePtr.address, userAgent)
        }

    @Synchronized
    override fun setExperiments(experiments: Set<String>): Result<Unit> {
        return handleError("set-experiments") {
            nativeMethods.setExperiments(quarkNativePtr.address, experiments)
        }
    }

    @Synchronized
    override fun setSystemConfigObserver(
        configName: String,
        configListener: JniConfigListener
    ): Result<Unit> {
        return handleError("set-system-config-observer") {
            nativeMethods.setSystemConfigObserver(quarkNativePtr.address, configName, configListener)
        }
    }

    @Synchronized
    override fun setFullSystemConfigObserver(configListener: JniConfigListener): Result<Unit> {
        return handleError("set-full-system-config-observer") {
            nativeMethods.setFullSystemConfigObserver(quarkNativePtr.address, configListener)
        }
    }

    @Synchronized
    override fun setFullAccountConfigObserver(configListener: JniConfigListener): Result<Unit> {
        return handleError("set-full-account-config-observer") {
            nativeMethods.setFullAccountConfigObserver(quarkNativePtr.address, configListener)
        }
    }

    @Synchronized
    override fun setFullPrefetchedConfigsObserver(configListener: JniConfigListener): Result<Unit> {
        return handleError("set-full-prefetched-configs-observer") {
            nativeMethods.setFullPrefetchedConfigsObserver(quarkNativePtr.address, configListener)
        }
    }

    /**
     * The return type is inferred from the native method's Result, and failures are reported under
     * "get-initial-config-section".
     */
    @Synchronized
    override fun getInitialConfigSection(key: String) =
        handleError("get-initial-config-section") {
            nativeMethods.getInitialConfigSection(quarkNativePtr.address, key)
        }

    override fun getScenarioTimings(): ScenarioTimings = scenarioTimings

    @Synchronized
    override fun onNetworkAvailabilityChanged(isAvailable: Boolean): Result<Unit> {
        return handleError("on-network-availability-changed") {
            nativeMethods.onNetworkAvailabilityChanged(quarkNativePtr.address, isAvailable)
        }
    }

    /**
     * Not synchronized, like setInternetConnectionState below, so realtime events can be sent
     * while another thread holds the instance lock.
     */
    override fun reportRealtimeEvent(event: RealtimeEvent): Result<Unit> {
        return handleError("report-realtime-event") {
            nativeMethods.reportRealtimeEvent(quarkNativePtr.address, event)
        }
    }

    override fun setInternetConnectionState(state: InternetConnectionState): Result<Unit> {
        return handleError("set-internet-connection-state") {
            nativeMethods.setInternetConnectionState(quarkNativePtr.address, state.value)
        }
    }

    /**
     * A null checker is passed through as null. A non-null one gets a new
     * JniAudioFocusCheckerAdapter on each call.
     */
    @Synchronized
    override fun setAudioFocusChecker(checker: AudioFocusChecker?): Result<Unit> {
        return handleError("set-audio-focus-checker") {
            nativeMethods.setAudioFocusChecker(quarkNativePtr.address, checker?.let { JniAudioFocusCheckerAdapter(it) })
        }
    }

    @Synchronized
    override fun setPermission(permissionName: String, isGranted: Boolean): Result<Unit> {
        return handleError("set-permission") {
            nativeMethods.setPermission(quarkNativePtr.address, permissionName, isGranted)
        }
    }

    /**
     * The support-percent and coarse-scale flags are read from the manager once, at call time.
     * They are passed as values alongside the manager object itself.
     */
    @Synchronized
    override fun setVolumeManager(volumeManager: VolumeManager): Result<Unit> {
        return handleError("get-volume-listener") {
            nativeMethods.setVolumeManager(
                quarkNativePtr.address,
                volumeManager,
                volumeManager.getSupportPercentLevel(),
                volumeManager.getUseCoarseScale()
            )
        }
    }

    @Synchronized
    override fun injectQuarkPtr(capabilityPtr: NativeSharedPtr): Result<Unit> {
        return handleError("inject-quark-ptr") {
            nativeMethods.injectQuarkPtr(quarkNativePtr.address, capabilityPtr.address)
        }
    }

    /**
     * handleError reports the raw native result first. Only after that does map wrap a successful
     * handle in a NativeDisposable. This method does not take the instance lock.
     */
    override fun subscribeToSupportedFeaturesChanges(listener: JniSupportedFeaturesListener): Result<Disposable> {
        return handleError("subscribe-to-supported-features-changes") {
            nativeMethods.subscribeToSupportedFeaturesChanges(quarkNativePtr.address, listener)
        }.map {
            NativeDisposable(it)
        }
    }

    /**
     * Each of these getters triggers its lazy initialization on first call and returns the cached
     * object on later calls.
     */
    override fun getDirectiveHandlerStorage(): DirectiveHandlerStorage = directiveHandlerStorage
    override fun getDirectiveSequencer(): DirectiveSequencer = directiveSequencer
    override fun getLocalEndpoint(): CapabilityRegistry = localEndpoint
    override fun getArpcClientPointer(): ArpcClientPointer = arpcClientPointer

    /**
     * Returns the eagerly created NativeMemory. It does not touch the native pointer.
     */
    override fun getAliceRemoteMemory(): AliceRemoteMemory = aliceRemoteMemory

    /**
     * Not synchronized, unlike pushRawAudioData. A NativeException becomes a Failure with
     * InitError and is neither logged nor reported. channelsSerialized is handed to native as-is,
     * with no validation here.
     */
    override fun setRawAudioChannels(deviceType: Int, channelsCount: Int, sampleRateHz: Int, channelsSerialized: ByteArray): Result<Unit> {
        return try {
            nativeMethods.setRawAudioChannels(
                quarkNativePtr.address,
                deviceType,
                channelsCount,
                sampleRateHz,
                channelsSerialized
            )
            Success(Unit)
        } catch (ex: NativeException) {
            Failure(InitError(ex.message))
        }
    }

    /**
     * Same error handling as setRawAudioChannels. The data buffer is passed as-is with
     * recordTimeMs, and its position and limit are not touched on this side.
     */
    @Synchronized
    override fun pushRawAudioData(deviceType: Int, data: ByteBuffer, recordTimeMs: Long): Result<Unit> {
        return try {
            nativeMethods.pushRawAudioData(quarkNativePtr.address, deviceType, data, recordTimeMs)
            Success(Unit)
        } catch (ex: NativeException) {
            Failure(InitError(ex.message))
        }
    }

    /**
     * The three context-pointer getters return holders whose pointer may be unset if their lookup
     * failed. Only the log records that failure.
     */
    override fun getAtsCallsContextPointer(): AtsCallsContextPointer = atsCallsContextPointer
    override fun getIosdkContextPointer(): IosdkContextPointer = iosdkContextPointer
    override fun getAudioTranscriptionContextPointer(): AudioTranscriptionContextPointer = audioTranscriptionContextPointer

    companion object {
        /**
         * Used as the log tag by handleError and the lazy fallbacks. The pointer holders log under
         * their own names instead.
         */
        const val TAG = "QuarkNativeImpl"

        // The handleError blocks above as static calls for one instance: TaskDispatcher kinds 21 to
        // 28 and its default, and ThunkTask, run them (R8 kept them as separate lambda classes).
        @JvmStatic
        fun runSubscribeToSupportedFeaturesChanges(impl: QuarkNativeImpl, listener: JniSupportedFeaturesListener) =
            impl.nativeMethods.subscribeToSupportedFeaturesChanges(impl.quarkNativePtr.address, listener)

        /**
         * Like the other static helpers, this calls the native method directly. It does not go
         * through handleError and does not take the instance lock, so a Failure returned here is
         * neither reported nor logged.
         */
        @JvmStatic
        fun runSetValidatorTokenProvider(impl: QuarkNativeImpl, provider: SyncValidatorTokenProvider) =
            impl.nativeMethods.setValidatorTokenProvider(impl.quarkNativePtr.address, provider)

        /**
         * Mirrors the body of setVolumeManager, including reading the two volume flags from the
         * manager at the moment of the call.
         */
        @JvmStatic
        fun runSetVolumeManager(impl: QuarkNativeImpl, volumeManager: VolumeManager) =
            impl.nativeMethods.setVolumeManager(
                impl.quarkNativePtr.address,
                volumeManager,
                volumeManager.getSupportPercentLevel(),
                volumeManager.getUseCoarseScale()
            )

        /**
         * Same call as reportRealtimeEvent's block. The caller receives the native Result
         * unchanged.
         */
        @JvmStatic
        fun runReportRealtimeEvent(impl: QuarkNativeImpl, event: RealtimeEvent) =
            impl.nativeMethods.reportRealtimeEvent(impl.quarkNativePtr.address, event)

        /**
         * Passes the zone id and rawOffset in milliseconds, exactly as setCurrentTimezone does.
         */
        @JvmStatic
        fun runSetCurrentTimezone(impl: QuarkNativeImpl, timeZone: TimeZone) =
            impl.nativeMethods.setCurrentTimezone(impl.quarkNativePtr.address, timeZone.id, timeZone.rawOffset)

        @JvmStatic
        fun runSetInternetConnectionState(impl: QuarkNativeImpl, state: InternetConnectionState) =
            impl.nativeMethods.setInternetConnectionState(impl.quarkNativePtr.address, state.value)

        @JvmStatic
        fun runSetMetrica(impl: QuarkNativeImpl, metrica: TranslationCallbacks) =
            impl.nativeMethods.registerMetrica(impl.quarkNativePtr.address, metrica)

        /**
         * As in setAudioFocusChecker, null stays null and a non-null checker is wrapped in a new
         * adapter on each call.
         */
        @JvmStatic
        fun runSetAudioFocusChecker(impl: QuarkNativeImpl, checker: AudioFocusChecker?) =
            impl.nativeMethods.setAudioFocusChecker(impl.quarkNativePtr.address, checker?.let { JniAudioFocusCheckerAdapter(it) })

        @JvmStatic
        fun runSetAudioSink(impl: QuarkNativeImpl, sink: AudioSink) =
            impl.nativeMethods.setAudioSink(impl.quarkNativePtr.address, sink)

        /**
         * Has the same body as setAudioPlayerObserver's block despite the different name. No lock
         * is taken and no error is reported.
         */
        @JvmStatic
        fun bindAudioPlayerObserver(impl: QuarkNativeImpl, observer: AudioPlayerObserver) =
            impl.nativeMethods.setAudioPlayerObserver(impl.quarkNativePtr.address, observer)
    }
}
