/*
 * Holds the auth background's color, asset path, bitmap and offset as live data, starting at white
 * with zero offset. Its static helpers compute offsets for a background drawn at 1.4 times the
 * screen size.
 */
package com.yandex.passport.internal.ui.domik.background

import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.VisualProperties
import com.yandex.passport.internal.ui.base.BaseViewModel

class BackgroundViewModel(
    val backgroundsChooser: BackgroundsChooser,
    val passportTheme: PassportTheme,
    val visualProperties: VisualProperties
) : BaseViewModel() {

    internal val backgroundBitmap = MutableLiveData<Bitmap>()
    internal val backgroundColor = MutableLiveData<Int>()
    val backgroundAssetPath = MutableLiveData<String>()
    internal val backgroundOffset = MutableLiveData<Int>()

    init {
        backgroundColor.value = Color.WHITE
        backgroundOffset.value = 0
    }

    companion object {
        @JvmStatic
        fun getVerticalOffset(metrics: Point): Float {
            val height = metrics.y.toFloat()
            // The extra 0.4 of the height is split between both edges, so a 1000-pixel-tall screen
            // gives -200.
            return -(height * 1.4f - height) / 2.0f
        }

        @JvmStatic
        fun getSlideOffset(metrics: Point, slide: Int) =
            -slide * HORIZONTAL_CHANGE_MULTIPLIER * (metrics.x * 1.4f)

        private const val HORIZONTAL_CHANGE_MULTIPLIER = 0.05f
    }
}
