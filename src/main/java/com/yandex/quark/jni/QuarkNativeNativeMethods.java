/*
 * Bridges a Java-facing API to a native library, with one private native declaration behind each
 * interface method and a DeserializeResult carrying success or native failure back. Most
 * operations take a long handle first, which Java never interprets and only native code reads.
 * initialize, createHttpClientFactoryFromProvider and createWebSocketBuilderFromFactory take no
 * handle and return a NativeSharedPtr instead. Structured values such as QuarkConfig,
 * EndpointConfig, AudioData, SoundLogEvent and Location cross as byte arrays from their encode
 * methods, while listeners, observers and providers cross as Java objects. The only state kept
 * between calls is the wrapper built in registerMetrica.
 */
package com.yandex.quark.jni;

import android.content.res.AssetManager;

import com.yandex.quark.antirobot.SyncValidatorTokenProvider;
import com.yandex.quark.audio.AudioFocusChecker;
import com.yandex.quark.audio.AudioPlayerObserver;
import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.config.JniConfigListener;
import com.yandex.quark.jni.capability.JniCapabilityProxy;
import com.yandex.quark.jni.cryptography.JniCryptographyFactory;
import com.yandex.quark.jni.network.JniWebSocketClientFactory;
import com.yandex.quark.metrica.impl.NativeMetricaWrapper;
import com.yandex.quark.network.HttpClientFactory;
import com.yandex.quark.utils.jni.NativeSharedPtr;
import com.yandex.quark.volume.VolumeManager;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.QuarkConfig;
import unnamed.RealtimeEvent;
import unnamed.SoundLogEvent;
import unnamed.Subscription;
import unnamed.SupportedFeature;
import unnamed.TranslationCallbacks;
import kotlin.Unit;
import unnamed.AudioData;
import unnamed.EndpointConfig;
import unnamed.Location;

/**
 * Thin Java side of the native bridge. Every public method forwards its arguments to one private
 * native method and turns the outcome into a DeserializeResult. A returned value goes into a
 * Subscription, or Unit.INSTANCE when the native call returns nothing. A NativeException goes into
 * Failure2 wrapping an InitError. Only NativeException is caught, so an exception thrown while
 * preparing arguments in Java reaches the caller instead of becoming a Failure2. A
 * NullPointerException from a null config, feature, set or buffer is one such case.
 */
class QuarkNativeNativeMethods implements QuarkNativeMethodsApi {
    /**
     * Holds the wrapper most recently built by registerMetrica. It is assigned before the native
     * registration runs, so a NativeException still leaves the new wrapper here and replaces any
     * earlier one. The reference keeps the wrapper reachable for as long as this object lives,
     * whatever the native side does with it.
     */
    private NativeMetricaWrapper nativeMetricaWrapper;

    /**
     * Needs no setup, because every native call receives the handle it works on as an argument; a
     * new instance starts with the wrapper field null.
     */
    public QuarkNativeNativeMethods() {}

    /**
     * Receives the proxy and its id as separate arguments. addCapabilityToEndpoint takes the id
     * from the same proxy through getId(), so the two match on every call made from this class.
     */
    private native NativeSharedPtr nativeAddCapabilityToEndpoint(long ptr, String endpointId, JniCapabilityProxy capability, String capabilityId) throws NativeException;

    /**
     * Arguments are positional: two ints, then four Strings, then the encoded config, so a swapped
     * pair of same-typed values still compiles. config is null when the caller gave no
     * EndpointConfig.
     */
    private native void nativeAddEndpoint(long ptr, String endpointId, int connectionType, int priority, String destType, String host, String vhost, String connectionUrl, byte[] config) throws NativeException;

    private native NativeSharedPtr nativeAddFeature(long ptr, long feature) throws NativeException;

    private native void nativeAddSupportedFeature(long ptr, String feature) throws NativeException;

    private native NativeSharedPtr nativeCreateHttpClientFactoryFromProvider(HttpClientFactory httpClientFactory) throws NativeException;

    private native NativeSharedPtr nativeCreateWebSocketBuilderFromFactory(JniWebSocketClientFactory factory) throws NativeException;

    private native void nativeDidFinishPlayback(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetATSCallsContextPointer(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetAliceCapability(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetAliceProCapability(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetArpcClientPointer(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetAudioTranscriptionContextPointer(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetDirectiveHandlerStorage(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetDirectiveSequencer(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetFilePlayerCapability(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetIOSDKContextPointer(long ptr) throws NativeException;

    private native String nativeGetInitialConfigSection(long ptr, String prefix) throws NativeException;

    private native NativeSharedPtr nativeGetInitializationContext(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetLocalEndpoint(long ptr) throws NativeException;

    private native NativeSharedPtr nativeGetTimingsManager(long ptr) throws NativeException;

    /**
     * Of the three native calls that take no handle, this is the one that receives the encoded
     * config together with the asset manager and cryptography factory. metrikaIdentifier and
     * networkStatusHolder are plain longs passed through untouched.
     */
    private native NativeSharedPtr nativeInitialize(byte[] config, boolean useSpeechKit, AssetManager assetManager, JniCryptographyFactory cryptographyFactory, long metrikaIdentifier, long networkStatusHolder) throws NativeException;

    /**
     * Both parameters are long, so the compiler cannot catch nativePtr and ptr being swapped;
     * nativeSetAliceRequestFactory and nativeSetWebSocketBuilder share this shape.
     */
    private native void nativeInjectQuarkPtr(long nativePtr, long ptr) throws NativeException;

    private native void nativeLogSound(long ptr, byte[] event, byte[] data, int expId, String type) throws NativeException;

    private native void nativeOnNetworkAvailabilityChanged(long ptr, boolean hasInternet) throws NativeException;

    private native void nativeOnVolumeChange(long ptr, String currentStream, int volume, boolean vinsFormat, String stream) throws NativeException;

    /**
     * Takes the byte count separately from the buffer; pushRawAudioData fills it from
     * buffer.remaining().
     */
    private native void nativePushAudioBuffer(long ptr, int channels, ByteBuffer buffer, int size, long streamId) throws NativeException;

    private native void nativePushAudioData(long ptr, byte[] data) throws NativeException;

    private native void nativeRegisterDeviceInBackend(long ptr) throws NativeException;

    private native void nativeRegisterMetrica(long ptr, NativeMetricaWrapper metrica) throws NativeException;

    /**
     * Takes the capability id as a long, while nativeAddCapabilityToEndpoint receives a String id
     * from getId().
     */
    private native void nativeRemoveCapabilityFromEndpoint(long ptr, String endpointId, long capabilityId) throws NativeException;

    private native void nativeRemoveEndpoint(long ptr, String endpointId) throws NativeException;

    private native void nativeRemoveSupportedFeature(long ptr, String feature) throws NativeException;

    private native void nativeReportRealtimeEvent(long ptr, String name, String value) throws NativeException;

    private native void nativeSetAliceRequestFactory(long nativePtr, long ptr) throws NativeException;

    private native void nativeSetAudioFocusChecker(long ptr, AudioFocusChecker audioFocusChecker) throws NativeException;

    private native void nativeSetAudioPlayerObserver(long ptr, AudioPlayerObserver observer) throws NativeException;

    private native void nativeSetAudioSink(long ptr, AudioSink audioSink) throws NativeException;

    private native void nativeSetCookies(long ptr, Map<String, String> cookies) throws NativeException;

    private native void nativeSetCurrentLocation(long ptr, byte[] data) throws NativeException;

    private native void nativeSetCurrentTimezone(long ptr, String timezoneName, int offsetMs) throws NativeException;

    /**
     * Receives a plain String array, which setExperiments builds from a Set.
     */
    private native void nativeSetExperiments(long ptr, String[] experiments) throws NativeException;

    private native void nativeSetFullAccountConfigObserver(long ptr, JniConfigListener callback) throws NativeException;

    private native void nativeSetFullPrefetchedConfigsObserver(long ptr, JniConfigListener callback) throws NativeException;

    private native void nativeSetFullSystemConfigObserver(long ptr, JniConfigListener callback) throws NativeException;

    private native void nativeSetHttpClientFactory(long ptr, long httpClientFactory) throws NativeException;

    private native void nativeSetInternetConnectionState(long ptr, String state) throws NativeException;

    private native void nativeSetPermission(long ptr, String permission, boolean granted) throws NativeException;

    /**
     * Three int parameters in a row, endpointId, channels and rate, accept any ordering at compile
     * time, so callers must keep this one.
     */
    private native void nativeSetRawAudioChannels(long ptr, int endpointId, int channels, int rate, byte[] data) throws NativeException;

    /**
     * Scoped to one named section, unlike the three full-config observer setters, which take no
     * section.
     */
    private native void nativeSetSystemConfigObserver(long ptr, String section, JniConfigListener callback) throws NativeException;

    private native void nativeSetUniProxyUrl(long ptr, String url) throws NativeException;

    private native void nativeSetUserAgent(long ptr, String userAgent) throws NativeException;

    private native void nativeSetValidatorTokenProvider(long ptr, SyncValidatorTokenProvider validatorTokenProvider) throws NativeException;

    private native void nativeSetVinsUrl(long ptr, String url) throws NativeException;

    /**
     * enabled and ssl are both boolean and arrive in that order; a swap compiles without warning.
     */
    private native void nativeSetVolumeManager(long ptr, VolumeManager volumeManager, boolean enabled, boolean ssl) throws NativeException;

    private native void nativeSetWebSocketBuilder(long nativePtr, long ptr) throws NativeException;

    private native NativeSharedPtr nativeSetupAliceProCapability(long ptr, boolean canOpenPurchaseScreen) throws NativeException;

    private native void nativeStart(long ptr) throws NativeException;

    private native void nativeStop(long ptr) throws NativeException;

    private native NativeSharedPtr nativeSubscribeToSupportedFeaturesChanges(long ptr, JniSupportedFeaturesListener onChange) throws NativeException;

    /**
     * Reads capability.getId() in Java before the native call, so a null capability throws
     * NullPointerException to the caller instead of producing a Failure2. On success the
     * Subscription holds the NativeSharedPtr that native code returned.
     */
    @Override
    public DeserializeResult addCapabilityToEndpoint(
            long ptr,
            String endpointId,
            JniCapabilityProxy capability
    ) {
        try {
            return new Subscription(nativeAddCapabilityToEndpoint(ptr, endpointId, capability, capability.getId()));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The only method here that accepts a null structured argument: a null config is sent as a
     * null byte array, and any other config is encoded first. For example, passing null as config
     * makes the last native argument null while the eight other values go through unchanged.
     */
    @Override
    public DeserializeResult addEndpoint(
            long ptr,
            String endpointId,
            int connectionType,
            int priority,
            String destType,
            String host,
            String vhost,
            String connectionUrl,
            EndpointConfig config
    ) {
        try {
            nativeAddEndpoint(ptr, endpointId, connectionType, priority, destType, host, vhost, connectionUrl, config != null ? config.encode() : null);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * feature is a native handle passed unchanged, unlike addSupportedFeature, which sends a name
     * string.
     */
    @Override
    public DeserializeResult addFeature(long ptr, long feature) {
        try {
            return new Subscription(nativeAddFeature(ptr, feature));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Only the name field of the feature crosses the boundary. removeSupportedFeature sends the
     * same field, so adding and removing one feature refer to the same string.
     */
    @Override
    public DeserializeResult addSupportedFeature(long ptr, SupportedFeature feature) {
        try {
            nativeAddSupportedFeature(ptr, feature.name);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Reads only getCanOpenPurchaseScreen from the config and calls nativeSetupAliceProCapability,
     * so native code sees a single boolean. The Subscription holds the returned NativeSharedPtr.
     */
    @Override
    public DeserializeResult configureAliceProCapability(long ptr, AliceProCapabilityConfig config) {
        try {
            return new Subscription(nativeSetupAliceProCapability(ptr, config.getCanOpenPurchaseScreen()));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Needs no handle: the provider object itself goes to native code, and the NativeSharedPtr it
     * returns is wrapped.
     */
    @Override
    public DeserializeResult createHttpClientFactoryFromProvider(HttpClientFactory httpClientFactory) {
        try {
            return new Subscription(nativeCreateHttpClientFactoryFromProvider(httpClientFactory));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Needs no handle: the factory object goes to native code, and the NativeSharedPtr it returns
     * is wrapped.
     */
    @Override
    public DeserializeResult createWebSocketBuilderFromFactory(JniWebSocketClientFactory factory) {
        try {
            return new Subscription(nativeCreateWebSocketBuilderFromFactory(factory));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Carries no payload beyond the handle; success yields Unit.INSTANCE.
     */
    @Override
    public DeserializeResult didFinishPlayback(long ptr) {
        try {
            nativeDidFinishPlayback(ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Like the other getters below that return NativeSharedPtr, this is a lookup by handle with no
     * Java-side work, so a NativeException is its only failure path.
     */
    @Override
    public DeserializeResult getATSCallsContextPointer(long ptr) {
        try {
            return new Subscription(nativeGetATSCallsContextPointer(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getAliceCapability(long ptr) {
        try {
            return new Subscription(nativeGetAliceCapability(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getAliceProCapability(long ptr) {
        try {
            return new Subscription(nativeGetAliceProCapability(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getArpcClientPointer(long ptr) {
        try {
            return new Subscription(nativeGetArpcClientPointer(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getAudioTranscriptionContextPointer(long ptr) {
        try {
            return new Subscription(nativeGetAudioTranscriptionContextPointer(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getDirectiveHandlerStorage(long ptr) {
        try {
            return new Subscription(nativeGetDirectiveHandlerStorage(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getDirectiveSequencer(long ptr) {
        try {
            return new Subscription(nativeGetDirectiveSequencer(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getFilePlayerCapability(long ptr) {
        try {
            return new Subscription(nativeGetFilePlayerCapability(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getIOSDKContextPointer(long ptr) {
        try {
            return new Subscription(nativeGetIOSDKContextPointer(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Unlike its neighbours, the native call returns a String, so the Subscription carries text
     * for the section picked by prefix rather than a pointer.
     */
    @Override
    public DeserializeResult getInitialConfigSection(long ptr, String prefix) {
        try {
            return new Subscription(nativeGetInitialConfigSection(ptr, prefix));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getInitializationContext(long ptr) {
        try {
            return new Subscription(nativeGetInitializationContext(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getLocalEndpoint(long ptr) {
        try {
            return new Subscription(nativeGetLocalEndpoint(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    @Override
    public DeserializeResult getTimingsManager(long ptr) {
        try {
            return new Subscription(nativeGetTimingsManager(ptr));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * config.encode() runs before native code starts, so a null config or an encoding exception
     * reaches the caller directly. Otherwise the result wraps the NativeSharedPtr made by native
     * initialization.
     */
    @Override
    public DeserializeResult initialize(QuarkConfig config, boolean useSpeechKit, AssetManager assetManager, JniCryptographyFactory cryptographyFactory, long metrikaIdentifier, long networkStatusHolder) {
        try {
            return new Subscription(nativeInitialize(config.encode(), useSpeechKit, assetManager, cryptographyFactory, metrikaIdentifier, networkStatusHolder));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Passes nativePtr before ptr exactly as received; both are long, so swapped arguments compile
     * and reach native code unchanged.
     */
    @Override
    public DeserializeResult injectQuarkPtr(long nativePtr, long ptr) {
        try {
            nativeInjectQuarkPtr(nativePtr, ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Java evaluates arguments left to right, so event is encoded before data, and both before the
     * native call. If either encode throws, nothing is logged and the exception reaches the
     * caller. expId and type pass through unchanged.
     */
    @Override
    public DeserializeResult logSound(
            long ptr,
            SoundLogEvent event,
            AudioData data,
            int expId,
            String type
    ) {
        try {
            nativeLogSound(ptr, event.encode(), data.encode(), expId, type);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The boolean goes through as given. setInternetConnectionState reports connectivity as a
     * String instead.
     */
    @Override
    public DeserializeResult onNetworkAvailabilityChanged(long ptr, boolean hasInternet) {
        try {
            nativeOnNetworkAvailabilityChanged(ptr, hasInternet);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * currentStream and stream are both Strings, placed either side of volume and vinsFormat, and
     * are forwarded in the same order they arrive.
     */
    @Override
    public DeserializeResult onVolumeChange(
            long ptr,
            String currentStream,
            int volume,
            boolean vinsFormat,
            String stream
    ) {
        try {
            nativeOnVolumeChange(ptr, currentStream, volume, vinsFormat, stream);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Only the encoded bytes of data are sent; a null data throws before native code runs.
     */
    @Override
    public DeserializeResult pushAudioData(long ptr, AudioData data) {
        try {
            nativePushAudioData(ptr, data.encode());
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Calls nativePushAudioBuffer and supplies size from buffer.remaining(), the count between
     * position and limit. For example, position 1024 and limit 3072 send size 2048. remaining()
     * does not move the position, and it is evaluated before the native call starts; a null buffer
     * throws NullPointerException there.
     */
    @Override
    public DeserializeResult pushRawAudioData(long ptr, int channels, ByteBuffer buffer, long streamId) {
        try {
            nativePushAudioBuffer(ptr, channels, buffer, buffer.remaining(), streamId);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Takes only the handle; success yields Unit.INSTANCE.
     */
    @Override
    public DeserializeResult registerDeviceInBackend(long ptr) {
        try {
            nativeRegisterDeviceInBackend(ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Builds a fresh wrapper around callbacks on every call and stores it in the field before
     * registering. A repeated call therefore replaces the held wrapper even when
     * nativeRegisterMetrica then fails.
     */
    @Override
    public DeserializeResult registerMetrica(long ptr, TranslationCallbacks callbacks) {
        try {
            NativeMetricaWrapper metrica = new NativeMetricaWrapper(callbacks);
            nativeMetricaWrapper = metrica;
            nativeRegisterMetrica(ptr, metrica);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * endpointId and capabilityId go to native code with no Java-side checks.
     */
    @Override
    public DeserializeResult removeCapabilityFromEndpoint(long ptr, String endpointId, long capabilityId) {
        try {
            nativeRemoveCapabilityFromEndpoint(ptr, endpointId, capabilityId);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * endpointId is forwarded as is; the result is Unit.INSTANCE on success.
     */
    @Override
    public DeserializeResult removeEndpoint(long ptr, String endpointId) {
        try {
            nativeRemoveEndpoint(ptr, endpointId);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Sends feature.name, the same field addSupportedFeature used.
     */
    @Override
    public DeserializeResult removeSupportedFeature(long ptr, SupportedFeature feature) {
        try {
            nativeRemoveSupportedFeature(ptr, feature.name);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Splits the event into getName() and getValue() in Java; a null event throws
     * NullPointerException before native code runs.
     */
    @Override
    public DeserializeResult reportRealtimeEvent(long ptr, RealtimeEvent event) {
        try {
            nativeReportRealtimeEvent(ptr, event.getName(), event.getValue());
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Both arguments are long handles forwarded in the order received, as in injectQuarkPtr.
     */
    @Override
    public DeserializeResult setAliceRequestFactory(long nativePtr, long ptr) {
        try {
            nativeSetAliceRequestFactory(nativePtr, ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The checker object itself is passed to native code. Unlike the wrapper in registerMetrica,
     * this class keeps no reference to it.
     */
    @Override
    public DeserializeResult setAudioFocusChecker(long ptr, AudioFocusChecker audioFocusChecker) {
        try {
            nativeSetAudioFocusChecker(ptr, audioFocusChecker);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The observer is handed to native code as a Java object; no field here holds it.
     */
    @Override
    public DeserializeResult setAudioPlayerObserver(long ptr, AudioPlayerObserver observer) {
        try {
            nativeSetAudioPlayerObserver(ptr, observer);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The sink is handed to native code as a Java object; no field here holds it.
     */
    @Override
    public DeserializeResult setAudioSink(long ptr, AudioSink audioSink) {
        try {
            nativeSetAudioSink(ptr, audioSink);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The Map goes across as a Java object, unlike setExperiments, which converts its Set to an
     * array first.
     */
    @Override
    public DeserializeResult setCookies(long ptr, Map<String, String> cookies) {
        try {
            nativeSetCookies(ptr, cookies);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Sends the encoded bytes of the location; a null location throws before native code runs.
     */
    @Override
    public DeserializeResult setCurrentLocation(long ptr, Location data) {
        try {
            nativeSetCurrentLocation(ptr, data.encode());
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * offsetMs is an int in milliseconds, so it spans at most about 24.8 days either way. An
     * offset of three hours is 10800000.
     */
    @Override
    public DeserializeResult setCurrentTimezone(long ptr, String timezoneName, int offsetMs) {
        try {
            nativeSetCurrentTimezone(ptr, timezoneName, offsetMs);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * toArray(new String[0]) returns an array of exactly the set's size, so an empty set sends a
     * zero-length array. Element order follows the set's iteration order, which for a HashSet is
     * unspecified.
     */
    @Override
    public DeserializeResult setExperiments(long ptr, Set<String> experiments) {
        try {
            nativeSetExperiments(ptr, experiments.toArray(new String[0]));
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Registers a listener for the full account config; it takes no section name, unlike
     * setSystemConfigObserver.
     */
    @Override
    public DeserializeResult setFullAccountConfigObserver(long ptr, JniConfigListener callback) {
        try {
            nativeSetFullAccountConfigObserver(ptr, callback);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Registers a listener for the full prefetched configs; the callback goes to native code as a
     * Java object.
     */
    @Override
    public DeserializeResult setFullPrefetchedConfigsObserver(long ptr, JniConfigListener callback) {
        try {
            nativeSetFullPrefetchedConfigsObserver(ptr, callback);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Registers a listener for the whole system config, with no section filter, unlike
     * setSystemConfigObserver.
     */
    @Override
    public DeserializeResult setFullSystemConfigObserver(long ptr, JniConfigListener callback) {
        try {
            nativeSetFullSystemConfigObserver(ptr, callback);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * httpClientFactory is a long here, not the HttpClientFactory object that
     * createHttpClientFactoryFromProvider accepts.
     */
    @Override
    public DeserializeResult setHttpClientFactory(long ptr, long httpClientFactory) {
        try {
            nativeSetHttpClientFactory(ptr, httpClientFactory);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The connection state crosses as a free-form String, with no validation in Java.
     */
    @Override
    public DeserializeResult setInternetConnectionState(long ptr, String state) {
        try {
            nativeSetInternetConnectionState(ptr, state);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The permission name and its granted flag are forwarded together in one call.
     */
    @Override
    public DeserializeResult setPermission(long ptr, String permission, boolean granted) {
        try {
            nativeSetPermission(ptr, permission, granted);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * data is a raw byte array sent as is, not produced by an encode method like pushAudioData's.
     */
    @Override
    public DeserializeResult setRawAudioChannels(long ptr, int endpointId, int channels, int rate, byte[] data) {
        try {
            nativeSetRawAudioChannels(ptr, endpointId, channels, rate, data);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * section selects which part of the system config the callback observes.
     */
    @Override
    public DeserializeResult setSystemConfigObserver(long ptr, String section, JniConfigListener callback) {
        try {
            nativeSetSystemConfigObserver(ptr, section, callback);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The URL string is forwarded without parsing or checks in Java.
     */
    @Override
    public DeserializeResult setUniProxyUrl(long ptr, String url) {
        try {
            nativeSetUniProxyUrl(ptr, url);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The user agent string is forwarded unchanged.
     */
    @Override
    public DeserializeResult setUserAgent(long ptr, String userAgent) {
        try {
            nativeSetUserAgent(ptr, userAgent);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The provider object is handed to native code; this class keeps no reference to it.
     */
    @Override
    public DeserializeResult setValidatorTokenProvider(long ptr, SyncValidatorTokenProvider validatorTokenProvider) {
        try {
            nativeSetValidatorTokenProvider(ptr, validatorTokenProvider);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * The URL string is forwarded without parsing or checks in Java.
     */
    @Override
    public DeserializeResult setVinsUrl(long ptr, String url) {
        try {
            nativeSetVinsUrl(ptr, url);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Forwards the manager object together with two flags, keeping the order enabled then ssl.
     */
    @Override
    public DeserializeResult setVolumeManager(long ptr, VolumeManager volumeManager, boolean enabled, boolean ssl) {
        try {
            nativeSetVolumeManager(ptr, volumeManager, enabled, ssl);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Both arguments are long handles forwarded in the order received, as in injectQuarkPtr.
     */
    @Override
    public DeserializeResult setWebSocketBuilder(long nativePtr, long ptr) {
        try {
            nativeSetWebSocketBuilder(nativePtr, ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Takes only the handle; any native start-up failure comes back as Failure2.
     */
    @Override
    public DeserializeResult start(long ptr) {
        try {
            nativeStart(ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * Takes only the handle; a native stop failure comes back as Failure2.
     */
    @Override
    public DeserializeResult stop(long ptr) {
        try {
            nativeStop(ptr);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }

    /**
     * One of the few setters that return a value: the Subscription holds the NativeSharedPtr
     * native code hands back for this listener registration.
     */
    @Override
    public DeserializeResult subscribeToSupportedFeaturesChanges(long ptr, JniSupportedFeaturesListener onChange) {
        try {
            return new Subscription(nativeSubscribeToSupportedFeaturesChanges(ptr, onChange));
        } catch (NativeException err) {
            return new Failure2(new InitError(err));
        }
    }
}
