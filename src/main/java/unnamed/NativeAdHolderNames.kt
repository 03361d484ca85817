@file:JvmName("NativeAdHolderNames")

package unnamed

// Names the ads SDK's merged holders (NativeAdHolder, AdController3, FontDownloader) use on one another;
// kept apart from AdsNames.kt so that file (and AdController.kt) compiles without the NativeAdHolder group.

// NativeAdHolder.prepareAsync: the SDK binder prepares an ad from the bind params. The stand-in SDK serves no ads: an empty PreparedAd.
@Suppress("UNUSED_PARAMETER")
suspend fun TypedHolder.processBundle(context: android.content.Context, bundle: Bundle): PreparedAd = PreparedAd()

// AdController3 reads the holder's player.
val NativeAdHolder.player: Any? get() = delegate

// AdController3.loadAds: a loaded bidding value as the SDK's serializable result (null when it is none).
@Suppress("UNUSED_PARAMETER")
fun NativeAdHolder.toResult(value: Any?, extra: Any?): java.io.Serializable? = value as? java.io.Serializable

// FontDownloader.loadWithTimeout: the ads font download. The stand-in SDK downloads no fonts (no outside host): no file.
suspend fun FontDownloader.loadFont(): java.io.File? = null
