/*
 * Declares the Kotlin contract for calls into the native core. `initialize` yields a
 * NativeSharedPtr for the core object, and most other methods take that object's raw address as
 * `quarkPtr`, so `initialize` must succeed before they are used. Results come in three shapes.
 * `Result<Unit, Unit>` reports only success or failure, InitError failures carry a cause, and
 * getters return a NativeSharedPtr or Long for further native objects. Callers such as
 * QuarkNativeInitializerImpl receive the interface as a parameter, so the implementation from
 * `create` can be swapped.
 */
package com.yandex.quark.jni

import android.content.res.AssetManager
import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.capability.JniCapabilityProxy
import com.yandex.quark.jni.cryptography.JniCryptographyFactory
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.network.HttpClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager
import java.nio.ByteBuffer
import unnamed.AudioData as AudioChannels
import unnamed.EndpointConfig
import unnamed.InitError
import unnamed.Location
import unnamed.SoundLogEvent as LogSpotterProto
import unnamed.RealtimeEvent as MetricaEvent
import unnamed.QuarkConfig
import unnamed.TranslationCallbacks as QuarkMetrica
import com.yandex.quark.utils.Result
import unnamed.SupportedFeature

public interface QuarkNativeMethodsApi {
    /**
     * Both pointer parameters default to 0L for callers without a prebuilt web socket builder or
     * HTTP client factory. QuarkNativeInitializerImpl forwards whatever values it was given, and
     * passes an AssetManager only when reading assets directly, otherwise null.
     */
    public fun initialize(
        config: QuarkConfig,
        enableManualStreamingCompletion: Boolean,
        assetManager: AssetManager?,
        cryptographyFactory: JniCryptographyFactory,
        webSocketBuilderPtr: Long = 0L,
        httpClientFactoryPtr: Long = 0L
    ): Result<NativeSharedPtr, InitError>

    /**
     * Takes raw addresses rather than shared pointers. QuarkWebSocketApiImpl passes the
     * initialization context's address as `quarkPtr` and the address of the builder from
     * `createWebSocketBuilderFromFactory`.
     */
    public fun setWebSocketBuilder(
        quarkPtr: Long,
        webSocketBuilderPtr: Long
    ): Result<Unit, InitError>

    /**
     * Needs no `quarkPtr`, so it can run before `initialize`; the returned pointer's address has
     * the Long type that `initialize` and `setWebSocketBuilder` expect.
     */
    public fun createWebSocketBuilderFromFactory(
        factory: JniWebSocketClientFactory
    ): Result<NativeSharedPtr, InitError>

    public fun registerDeviceInBackend(quarkPtr: Long): Result<Unit, Unit>
    public fun subscribeToSupportedFeaturesChanges(
        quarkPtr: Long,
        listener: JniSupportedFeaturesListener
    ): Result<Unit, Unit>

    public fun addSupportedFeature(
        quarkPtr: Long,
        feature: SupportedFeature
    ): Result<Unit, Unit>

    public fun removeSupportedFeature(
        quarkPtr: Long,
        feature: SupportedFeature
    ): Result<Unit, Unit>

    public fun setSystemConfigObserver(
        quarkPtr: Long,
        configName: String,
        configListener: JniConfigListener
    ): Result<Unit, Unit>

    public fun setFullSystemConfigObserver(
        quarkPtr: Long,
        configListener: JniConfigListener
    ): Result<Unit, Unit>

    public fun setFullPrefetchedConfigsObserver(
        quarkPtr: Long,
        configListener: JniConfigListener
    ): Result<Unit, Unit>

    public fun setFullAccountConfigObserver(
        quarkPtr: Long,
        configListener: JniConfigListener
    ): Result<Unit, Unit>

    public fun addEndpoint(
        quarkPtr: Long,
        endpointId: String,
        endpointType: Int,
        accessType: Int,
        manufacturer: String,
        model: String,
        hwVersion: String,
        swVersion: String,
        clientInfo: EndpointConfig,
    ): Result<Unit, Unit>

    public fun removeEndpoint(
        quarkPtr: Long,
        endpointId: String
    ): Result<Unit, Unit>

    public fun getLocalEndpoint(quarkPtr: Long): Result<NativeSharedPtr, InitError>

    public fun addFeature(
        quarkPtr: Long,
        nativePointer: Long
    ): Result<Unit, Unit>

    /**
     * Success returns a shared pointer, while `removeCapabilityFromEndpoint` and `injectQuarkPtr`
     * take a raw Long `capabilityPtr` instead.
     */
    public fun addCapabilityToEndpoint(
        quarkPtr: Long,
        endpointId: String,
        capability: JniCapabilityProxy
    ): Result<NativeSharedPtr, InitError>

    public fun removeCapabilityFromEndpoint(
        quarkPtr: Long,
        endpointId: String,
        capabilityPtr: Long
    ): Result<Unit, Unit>

    public fun injectQuarkPtr(
        quarkPtr: Long,
        capabilityPtr: Long
    ): Result<Unit, Unit>

    public fun setVolumeManager(
        quarkPtr: Long,
        volumeManager: VolumeManager,
        supportsPercentLevel: Boolean,
        useCoarseScale: Boolean
    ): Result<Unit, Unit>

    public fun setAudioSink(
        quarkPtr: Long,
        sink: AudioSink
    ): Result<Unit, Unit>

    /**
     * Audio layout arrives as separate count and rate integers plus an opaque serialized byte
     * array, keyed by the same Int `deviceType` that `pushRawAudioData` takes.
     */
    public fun setRawAudioChannels(
        quarkPtr: Long,
        deviceType: Int,
        channelsCount: Int,
        sampleRateHz: Int,
        channelsSerialized: ByteArray
    ): Result<Unit, Unit>

    public fun setAudioPlayerObserver(
        quarkPtr: Long,
        observer: AudioPlayerObserver
    ): Result<Unit, Unit>

    public fun setPermission(
        quarkPtr: Long,
        permissionName: String,
        isGranted: Boolean
    ): Result<Unit, Unit>

    public fun pushAudioData(
        quarkPtr: Long,
        channels: AudioChannels
    ): Result<Unit, Unit>

    public fun onVolumeChange(
        quarkPtr: Long,
        requestId: String,
        volume: Int,
        isMuted: Boolean,
        source: String
    ): Result<Unit, Unit>

    public fun logSound(
        quarkPtr: Long,
        logSpotterProto: LogSpotterProto,
        ioAudioChannelsData: AudioChannels,
        actualSoundBeforeTriggerMs: Int,
        requestId: String,
    ): Result<Unit, Unit>

    public fun didFinishPlayback(
        quarkPtr: Long
    ): Result<Unit, Unit>

    public fun start(quarkPtr: Long): Result<Unit, Unit>
    public fun stop(quarkPtr: Long): Result<Unit, Unit>

    public fun setCookies(
        quarkPtr: Long,
        cookies: Map<String, String>
    ): Result<Unit, Unit>

    public fun setUserAgent(
        quarkPtr: Long,
        userAgent: String
    ): Result<Unit, Unit>

    public fun setVinsUrl(quarkPtr: Long, vinsUrl: String): Result<Unit, Unit>
    public fun setUniProxyUrl(quarkPtr: Long, uniProxyUrl: String): Result<Unit, Unit>
    public fun setValidatorTokenProvider(
        quarkPtr: Long,
        provider: SyncValidatorTokenProvider
    ): Result<Unit, Unit>

    public fun reportRealtimeEvent(
        quarkPtr: Long,
        event: MetricaEvent
    ): Result<Unit, Unit>

    /**
     * Unlike the other getters, success may hold null and failure carries a bare Int rather than
     * InitError, so callers must handle both.
     */
    public fun getInitializationContext(
        quarkPtr: Long
    ): Result<NativeSharedPtr?, Int>

    public fun getIOSDKContextPointer(quarkPtr: Long): Result<NativeSharedPtr, InitError>
    public fun getATSCallsContextPointer(quarkPtr: Long): Result<NativeSharedPtr, InitError>
    public fun getAudioTranscriptionContextPointer(
        quarkPtr: Long
    ): Result<NativeSharedPtr, InitError>

    public fun getDirectiveHandlerStorage(quarkPtr: Long): Result<NativeSharedPtr, InitError>
    public fun setAliceRequestFactory(
        quarkPtr: Long,
        nativePointer: Long
    ): Result<Unit, Unit>

    /**
     * Returns the capability as a raw Long address, not a NativeSharedPtr like the neighbouring
     * getters.
     */
    public fun getAliceCapability(quarkPtr: Long): Result<Long, Unit>

    public fun getFilePlayerCapability(quarkPtr: Long): Result<NativeSharedPtr, InitError>

    /**
     * Raw samples go in as a ByteBuffer with their capture time, and success carries a Long result
     * instead of Unit.
     */
    public fun pushRawAudioData(
        quarkPtr: Long,
        deviceType: Int,
        data: ByteBuffer,
        recordTimeMs: Long
    ): Result<Long, Unit>

    /**
     * Accepts null for the checker.
     */
    public fun setAudioFocusChecker(
        quarkPtr: Long,
        checker: AudioFocusChecker?
    ): Result<Unit, Unit>

    /**
     * A successful lookup may still yield null for the key.
     */
    public fun getInitialConfigSection(
        quarkPtr: Long, key: String
    ): Result<String?, Unit>

    public fun setCurrentTimezone(
        quarkPtr: Long,
        name: String,
        offset: Int
    ): Result<Unit, Unit>

    public fun setExperiments(
        quarkPtr: Long, experiments: Set<String>
    ): Result<Unit, Unit>

    public fun getAliceProCapability(quarkPtr: Long): Result<NativeSharedPtr, Unit>

    public fun configureAliceProCapability(
        quarkPtr: Long,
        aliceProCapabilityConfig: AliceProCapabilityConfig
    ): Result<Unit, Unit>

    /**
     * Like the web socket builder, it needs no `quarkPtr`. `initialize` and `setHttpClientFactory`
     * take the raw Long address rather than this NativeSharedPtr.
     */
    public fun createHttpClientFactoryFromProvider(
        httpClientFactory: HttpClientFactory
    ): Result<NativeSharedPtr, InitError>

    public fun setHttpClientFactory(
        quarkPtr: Long,
        httpClientFactoryPtr: Long
    ): Result<Unit, Unit>

    public fun getArpcClientPointer(
        quarkPtr: Long
    ): Result<NativeSharedPtr, InitError>

    public fun setCurrentLocation(
        quarkPtr: Long, location: Location
    ): Result<Unit, Unit>

    public fun setInternetConnectionState(
        quarkPtr: Long,
        wifiBssid: String
    ): Result<Unit, Unit>

    public fun onNetworkAvailabilityChanged(
        quarkPtr: Long,
        isAvailable: Boolean
    ): Result<Unit, Unit>

    public fun getTimingsManager(
        quarkPtr: Long
    ): Result<NativeSharedPtr, Unit>

    public fun getDirectiveSequencer(
        quarkPtr: Long
    ): Result<NativeSharedPtr, InitError>

    public fun registerMetrica(quarkPtr: Long, metrica: QuarkMetrica?): Result<Unit, Unit>

    public companion object {
        // Each call builds a new QuarkNativeNativeMethods, and QuarkWebSocketApiImpl calls this
        // once per instance.
        public fun create(): QuarkNativeMethodsApi {
            return QuarkNativeNativeMethods()
        }
    }
}
