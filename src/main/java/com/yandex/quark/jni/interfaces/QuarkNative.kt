/*
 * The surface through which application code drives the native voice engine. Methods that return a
 * Result can fail, and the caller has to check for the failure branch. The plain getters return
 * component objects such as players, capabilities, observables and context pointers directly.
 * addNativeFeature, registerCapability and subscribeToSupportedFeaturesChanges return a
 * Disposable, which the caller keeps in order to end the registration. Because of the import
 * alias, Result here is NativeResult and takes only the value type; it is not the two-parameter
 * Result of the utils package.
 */
package com.yandex.quark.jni.interfaces

import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.auth.impl.JniAuthenticatorObservable
import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.jni.JniSupportedFeaturesListener
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import com.yandex.quark.volume.VolumeManager
import java.nio.ByteBuffer
import java.util.TimeZone
import unnamed.AccountObservable
import unnamed.AliceCapability
import unnamed.AliceProCapability
import unnamed.AliceRemoteMemory
import unnamed.ArpcClientPointer
import unnamed.AtsCallsContextPointer
import unnamed.AudioChunk
import unnamed.AudioTranscriptionContextPointer
import unnamed.Capability
import unnamed.Cookie
import unnamed.DirectiveHandlerStorage
import unnamed.DirectiveSequencer
import unnamed.CapabilityRegistry
import unnamed.EndpointDescription
import unnamed.FilePlayer
import unnamed.InternetConnectionState
import unnamed.IosdkContextPointer
import unnamed.Localizer
import unnamed.LocationObservable
import unnamed.Locator
import unnamed.RealtimeEvent
import com.yandex.quark.jni.NativeResult as Result
import unnamed.ScenarioTimings
import unnamed.SoundLogger
import unnamed.StreamingHandler
import unnamed.StreamingResponseAutoCompletion
import unnamed.SupportedFeature
import unnamed.TranslationCallbacks
import unnamed.VolumeListener

/**
 * The voice engine as the application sees it. Calls that reach native code report failures
 * through Result.
 */
interface QuarkNative {
    fun getFilePlayer(): FilePlayer

    fun getAuthenticator(): JniAuthenticatorObservable

    fun getAccountObservable(): AccountObservable

    fun getAliceCapability(): AliceCapability

    fun getAliceProCapability(): AliceProCapability

    fun getLocalizer(): Localizer

    fun getLocator(): Locator

    fun getLocationObservable(): LocationObservable

    fun getStreamingHandler(): StreamingHandler

    fun getStreamingResponseAutoCompletion(): StreamingResponseAutoCompletion

    fun getVolumeListener(): VolumeListener

    /**
     * The error type of this result is left open; the initializationContext extension property
     * turns that error into an InitError.
     */
    fun getInitializationContext(): Result<NativeInitContext>

    fun addSupportedFeature(feature: SupportedFeature): Result<Unit>

    fun registerDeviceInBackend(): Result<Unit>

    fun removeSupportedFeature(feature: SupportedFeature): Result<Unit>

    /**
     * Takes a native pointer to a feature; the returned Disposable is the caller's handle for
     * ending that feature's registration.
     */
    fun addNativeFeature(featurePtr: NativeSharedPtr): Result<Disposable>

    fun registerCapability(endpointId: String, capability: Capability): Result<Disposable>

    /**
     * Takes the full description of an endpoint, while removeEndpoint identifies the endpoint by
     * its id alone.
     */
    fun addEndpoint(endpoint: EndpointDescription): Result<Unit>

    fun removeEndpoint(endpointId: String): Result<Unit>

    fun start(): Result<Unit>

    fun stop(): Result<Unit>

    fun pushAudioData(channels: List<AudioChunk>): Result<Unit>

    fun setCurrentTimezone(timeZone: TimeZone): Result<Unit>

    fun setMetrica(metrica: TranslationCallbacks): Result<Unit>

    fun setCookies(cookies: Set<Cookie>): Result<Unit>

    fun setUniProxyUrl(url: String): Result<Unit>

    fun setVinsUrl(url: String): Result<Unit>

    fun setValidatorTokenProvider(provider: SyncValidatorTokenProvider): Result<Unit>

    fun setAudioSink(sink: AudioSink): Result<Unit>

    fun setAudioPlayerObserver(observer: AudioPlayerObserver): Result<Unit>

    fun getSoundLogger(): SoundLogger

    fun didFinishPlayback(): Result<Unit>

    fun setAliceRequestFactory(aliceRequestFactoryPtr: NativeSharedPtr): Result<Unit>

    fun setUserAgent(userAgent: String): Result<Unit>

    fun setExperiments(experiments: Set<String>): Result<Unit>

    /**
     * One observer is set per named system config section, and three more receive the full system,
     * account and prefetched configs. getInitialConfigSection reads a section by key, and its
     * value type is nullable.
     */
    fun setSystemConfigObserver(configName: String, configListener: JniConfigListener): Result<Unit>

    fun setFullSystemConfigObserver(configListener: JniConfigListener): Result<Unit>

    fun setFullAccountConfigObserver(configListener: JniConfigListener): Result<Unit>

    fun setFullPrefetchedConfigsObserver(configListener: JniConfigListener): Result<Unit>

    fun getInitialConfigSection(key: String): Result<String?>

    fun getScenarioTimings(): ScenarioTimings

    /**
     * Network state reaches native code in two ways: this availability flag, and a separate
     * InternetConnectionState value set through setInternetConnectionState.
     */
    fun onNetworkAvailabilityChanged(isAvailable: Boolean): Result<Unit>

    fun reportRealtimeEvent(event: RealtimeEvent): Result<Unit>

    fun setInternetConnectionState(state: InternetConnectionState): Result<Unit>

    /**
     * The parameter is nullable, so null is an accepted argument here, unlike in the other
     * setters.
     */
    fun setAudioFocusChecker(checker: AudioFocusChecker?): Result<Unit>

    fun setPermission(permissionName: String, isGranted: Boolean): Result<Unit>

    fun setVolumeManager(volumeManager: VolumeManager): Result<Unit>

    fun injectQuarkPtr(capabilityPtr: NativeSharedPtr): Result<Unit>

    fun subscribeToSupportedFeaturesChanges(listener: JniSupportedFeaturesListener): Result<Disposable>

    fun getDirectiveHandlerStorage(): DirectiveHandlerStorage

    fun getDirectiveSequencer(): DirectiveSequencer

    fun getLocalEndpoint(): CapabilityRegistry

    fun getArpcClientPointer(): ArpcClientPointer

    fun getAliceRemoteMemory(): AliceRemoteMemory

    /**
     * The raw audio path has two calls. This one describes a device type's channel count, sample
     * rate and serialized channels, and pushRawAudioData sends a buffer tagged with the same
     * device type and a record time in milliseconds.
     */
    fun setRawAudioChannels(deviceType: Int, channelsCount: Int, sampleRateHz: Int, channelsSerialized: ByteArray): Result<Unit>

    fun pushRawAudioData(deviceType: Int, data: ByteBuffer, recordTimeMs: Long): Result<Unit>

    /**
     * These context-pointer getters return without a Result, so they have no way to report failure
     * through this interface.
     */
    fun getAtsCallsContextPointer(): AtsCallsContextPointer

    fun getIosdkContextPointer(): IosdkContextPointer

    fun getAudioTranscriptionContextPointer(): AudioTranscriptionContextPointer
}
