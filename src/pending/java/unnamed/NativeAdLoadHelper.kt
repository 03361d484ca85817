/*
 * Loads a native ad sized to a view: loadAd reads the view's width and height on the main
 * dispatcher, then requestAd asks the loader for an ad of that size and position and returns null
 * when loading fails.
 */
package unnamed

import android.view.View
import com.yandex.mobile.ads.nativeads.NativeAd
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdLoadHelper(
    @JvmField val view: View,
    @JvmField val loader: NativeAdLoadingSource
) {
    suspend fun loadAd(position: Position2): NativeAd? {
        // Dimensions are read on Dispatchers.Main because view access belongs on the UI thread; a
        // view not yet laid out reports 0 by 0.
        val result = withContext(Dispatchers.Main) {
            view.width to view.height
        }

        val w = result.first
        val h = result.second
        return requestAd(w, h, position)
    }

    suspend fun requestAd(
        width: Int,
        height: Int,
        position: Position2
    ): NativeAd? {
        val res = (loader as NativeAdLoadingSourceImpl).loadAd(width, height, position)
        if (res.isFailure) {
            Objects.toString(res.exceptionOrNull())
            return null
        }
        return res.getOrNull() as NativeAd?
    }
}
