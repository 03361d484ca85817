/*
 * Loads one native ad from the Yandex Mobile Ads loader and exposes the callback-based load as a
 * suspending call that returns a Result. Each call creates a fresh loader and hands the
 * coroutine's continuation to a NativeAdLoaderListeners instance. That listener is the only path
 * by which the call can complete. The request carries an ad unit chosen by placement, a theme
 * matching the device's night mode, and the preferred size in pixels. Cancelling the calling
 * coroutine cancels the in-flight load.
 */
package unnamed

import android.content.Context
import com.yandex.mobile.ads.common.AdTheme
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdLoadingSource(
    val context: Context,
    val adRequestHelper: ConfigProvider2,
    val adFactory: AdEventReporter,
    val loaderFactory: NativeAdLoaderFactory,
) : NativeAdSource {

    /**
     * Suspends until the listener resumes the continuation; adWidth and adHeight are converted to
     * pixels before they are sent.
     */
    override suspend fun loadAd(adWidth: Int, adHeight: Int, placement: Position2): Result<NativeAd> {
        return suspendCancellableCoroutine { continuation ->
            val loader: NativeAdLoader = loaderFactory.create() as NativeAdLoader
            // Registered before the load starts, so a cancellation at any later point also stops
            // the loader.
            continuation.invokeOnCancellation { _ -> loader.cancelLoading() }
            loader.setNativeAdLoadListener(NativeAdLoaderListeners(continuation, this@NativeAdLoadingSource, placement))
            // The when has no else branch, so it covers every Position2 value; INSTREAM looks up
            // ad unit key 2 and POSTROLL key 1, and a new Position2 value needs its own branch
            // here.
            val adUnit = when (placement) {
                Position2.INSTREAM -> 2
                Position2.POSTROLL -> 1
            }
            val nightMode = context.resources.configuration.isNightMode
            val displayMetrics = context.resources.displayMetrics
            val configuration = NativeAdRequestConfiguration.Builder(adRequestHelper.getAdUnitId(adUnit))
                .setShouldLoadImagesAutomatically(true)
                .setPreferredTheme(if (nightMode) AdTheme.DARK else AdTheme.LIGHT)
                .setParameters(
                    mapOf(
                    "preferable-width" to adWidth.toPixels(displayMetrics).toString(),
                    "preferable-height" to adHeight.toPixels(displayMetrics).toString(),
                )
                )
                .build()
            // The lambda returns right after starting the load, and the coroutine stays suspended
            // until the listener resumes it.
            loader.loadAd(configuration)
        }
    }
}
