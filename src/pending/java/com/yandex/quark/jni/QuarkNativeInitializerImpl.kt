/*
 * Brings up the native core in a fixed order. It loads the native library, prepares assets,
 * assembles a QuarkConfig from the QuarkConfigBundle, calls `initialize` and wraps the returned
 * NativeSharedPtr in a QuarkNativeImpl. A load failure returns LibraryError before any other step
 * runs. Native failures arrive as InitError and are mapped to QuarkFailure with `toQuarkFailure`.
 * The injected `nativeMethods`, logger and metrica are handed on to the created QuarkNativeImpl,
 * so both share one native pointer.
 */
package com.yandex.quark.jni

import android.content.Context
import android.os.Build
import com.yandex.quark.auth.impl.JniAuthenticatorObservable
import com.yandex.quark.jni.cryptography.JniCryptographyFactory
import com.yandex.quark.jni.interfaces.QuarkNativeInitializer
import com.yandex.quark.utils.jni.NativeSharedPtr
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import unnamed.AssetsManager
import unnamed.ConfigSection
import unnamed.Failure
import unnamed.Language
import unnamed.LibraryError
import unnamed.LogLevel
import unnamed.Logger
import unnamed.MetricaEventType
import unnamed.NativeLibrary
import unnamed.QuarkConfig
import unnamed.QuarkConfigBundle
import unnamed.QuarkFailure
import unnamed.QuarkMetrica
import com.yandex.quark.utils.Result
import unnamed.Success
import okio.ByteString
import unnamed.loadNativeLibrary

/**
 * `readAssetsDirectly` decides whether the platform AssetManager from `context` reaches native
 * code; when false, null is passed instead.
 */
public class QuarkNativeInitializerImpl(
    private val context: Context,
    private val logger: Logger,
    private val metrica: QuarkMetrica,
    private val nativeMethods: QuarkNativeMethodsApi,
    private val nativeLibrary: NativeLibrary,
    private val assetsManager: AssetsManager,
    private val readAssetsDirectly: Boolean
) : QuarkNativeInitializer {
    /**
     * Nothing in this method catches IOException, so any raised by the calls below propagates to
     * the caller, as the annotation declares for Java callers.
     */
    @Throws(IOException::class)
    override fun initialize(
        config: QuarkConfigBundle,
        coroutineScope: CoroutineScope,
        cryptographyFactory: JniCryptographyFactory,
        webSocketBuilderPtr: Long,
        httpClientFactoryPtr: Long
    ): Result<QuarkNative, QuarkFailure> {
        // A failed native library load stops initialization before anything else is prepared.
        when (val loadingResult = loadNativeLibrary(nativeLibrary)) {
            is Failure -> loadingResult.error?.let { return Failure(LibraryError(it.reason)) }
            else -> Unit
        }

        // Runs only after the library load check passes and before the native `initialize` call.
        assetsManager.prepare()

        val configSection = ConfigSection(
            config.paths.configDir,
            config.paths.rootPath,
            ByteString.EMPTY
        )
        val clientId = config.client.id
        // Both `when` expressions list every Language constant with no else branch, so a new
        // constant fails to compile until it is mapped here. For example, Language.kk yields
        // "kk-KZ" and region "KZ".
        val cloudApiLanguage = when (config.language) {
            Language.ru -> "ru-RU"
            Language.ar -> "ar-SA"
            Language.kk -> "kk-KZ"
            Language.tr -> "tr-TR"
            Language.uz -> "uz-UZ"
        }
        val cloudApiRegion = when (config.language) {
            Language.ru -> "RU"
            Language.ar -> "SA"
            Language.kk -> "KZ"
            Language.tr -> "TR"
            Language.uz -> "UZ"
        }
        // Every value is a string. TMP is added only when `tmpPath` is non-null, and LOG_LEVEL
        // maps each LogLevel to its lowercase name, for example WARN to "warn".
        val extraMetricaAttributes = buildMap<String, String> {
            putAll(emptyMap())
            this["DEVICE_TYPE"] = config.deviceType
            this["CONFIG_PLATFORM"] = config.configPlatform
            this["APP_VERSION"] = "122.2"
            this["SOFTWARE_VERSION"] = "122.2"
            this["OS"] = "android"
            this["OS_VERSION"] = config.osVersion
            this["SPEECHKIT_API_KEY"] = "YOUR_SPEECHKIT_API_KEY"
            this["RECOGNIZER_MODEL"] = "quasar-general"
            this["APP_ID"] = config.session.appId
            this["DATA"] = config.paths.dataPath
            this["QUASAR"] = config.paths.quasarPath
            this["FILES"] = config.paths.filesPath
            config.paths.tmpPath?.let { path ->
                this["TMP"] = path
            }
            this["LOG_LEVEL"] = when (config.logLevel) {
                LogLevel.DEBUG -> "debug"
                LogLevel.ERROR -> "error"
                LogLevel.FATAL -> "fatal"
                LogLevel.INFO -> "info"
                LogLevel.TRACE -> "trace"
                LogLevel.WARN -> "warn"
            }
            // Falls back to "QUARK" if the platform reports no manufacturer.
            this["DEVICE_MANUFACTURER"] = Build.MANUFACTURER ?: "QUARK"
            this["ENABLE_SPOTTERS"] = false.toString()
            this["REQUIRE_AUTHORIZATION"] = false.toString()
            this["REQUIRE_METRICA_UUID"] = "true"
            this["INTEGRATION_TYPE"] = "QUARK"
        }
        // A blank id such as "" or "   " becomes null, so the config carries no initial device id
        // rather than a blank one.
        val initialDeviceId = config.session.deviceId.takeUnless(String::isBlank)

        // QuarkConfig is built positionally, so argument order must match its constructor exactly;
        // manual streaming completion is always enabled here.
        val quarkNativeResult = when (
            val initializationResult = nativeMethods.initialize(
                config = QuarkConfig(
                    configSection,
                    clientId,
                    extraMetricaAttributes,
                    cloudApiLanguage,
                    cloudApiRegion,
                    false,
                    null,
                    false,
                    true,
                    initialDeviceId,
                    null,
                    config.installationId,
                    false,
                    "1.183.2",
                    ByteString.EMPTY
                ),
                enableManualStreamingCompletion = true,
                assetManager = context.assets.takeIf { readAssetsDirectly },
                cryptographyFactory = cryptographyFactory,
                webSocketBuilderPtr = webSocketBuilderPtr,
                httpClientFactoryPtr = httpClientFactoryPtr
            )
        ) {
            is Success -> Success(createQuarkNative(config, initializationResult.value, coroutineScope))
            is Failure -> Failure(initializationResult.error)
        }

        // Success passes through unchanged, and only the failure side is converted from InitError
        // to QuarkFailure.
        return when (quarkNativeResult) {
            is Success -> quarkNativeResult
            is Failure -> Failure(quarkNativeResult.error.toQuarkFailure())
        }
    }

    /**
     * Builds the authenticator observable over the same shared pointer first, then the
     * QuarkNativeImpl that receives it along with this initializer's `nativeMethods`, logger and
     * metrica.
     */
    private fun createQuarkNative(
        config: QuarkConfigBundle,
        quarkNativeSharedPtr: NativeSharedPtr,
        scope: CoroutineScope,
    ): QuarkNativeImpl {
        val nativeSharedObservable = JniAuthenticatorObservable.create(
            logger,
            metrica,
            quarkNativeSharedPtr
        )
        val quarkNative = QuarkNativeImpl(
            quarkNativeSharedPtr = quarkNativeSharedPtr,
            quarkNativeMethods = nativeMethods,
            logger = logger,
            metrica = metrica,
            nativeSharedObservable = nativeSharedObservable,
            config = config,
            scope = scope
        )
        // Reported once per successful initialization, after the QuarkNativeImpl exists and before
        // it is returned.
        metrica.onCancelled(MetricaEventType.PING)
        return quarkNative
    }
}
