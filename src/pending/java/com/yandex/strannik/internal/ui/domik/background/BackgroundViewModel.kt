/*
 * Holds the background state for a screen as LiveData, starting from white and a transparent solid
 * colour until a BackgroundLoader run posts values derived from the visual properties and the
 * theme. The loader only calls postValue, so it can be run on any thread. The companion functions
 * compute pixel offsets for an image scaled to 1.4 times the display size.
 */
package com.yandex.strannik.internal.ui.domik.background

import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import com.yandex.strannik.R
import com.yandex.strannik.api.PassportTheme
import com.yandex.strannik.internal.VisualProperties
import com.yandex.strannik.internal.ui.base.BaseViewModel

internal class BackgroundViewModel(
    private val backgroundsChooser: BackgroundsChooser,
    private val passportTheme: PassportTheme,
    private val visualProperties: VisualProperties
) : BaseViewModel() {

    internal val backgroundBitmap = MutableLiveData<Bitmap>()
    internal val backgroundColor = MutableLiveData<Int>()
    val backgroundAssetPath = MutableLiveData<String>()
    internal val solidColor = MutableLiveData<Int>()

    init {
        backgroundColor.value = Color.WHITE
        solidColor.value = Color.TRANSPARENT
    }

    companion object {

        /**
         * Centres an image 1.4 times the display height: for a height of 1000, -(1400 - 1000) / 2
         * gives -200.
         */
        @JvmStatic
        fun computeVerticalOffset(displaySize: Point): Float {
            val height = displaySize.y.toFloat()
            return -(height * 1.4f - height) / 2.0f
        }

        /**
         * Each page shifts by 5% of a page that is 1.4 display widths wide: for width 1000 and
         * page 2, -2 * 0.05 * 1400 gives -140.
         */
        @JvmStatic
        fun computeParallaxOffset(displaySize: Point, pageNumber: Int): Float {
            val pageSize = displaySize.x * 1.4f
            return (-pageNumber) * 0.05f * pageSize
        }
    }

    internal class BackgroundLoader(private val viewModel: BackgroundViewModel) : Runnable {
        override fun run() {
            val backgroundsChooser = viewModel.backgroundsChooser
            // The dark theme default colour is only looked up when no solid colour is set
            val backgroundSettings = BackgroundsChooser.BackgroundSettings(
                viewModel.visualProperties.backgroundAssetPath,
                viewModel.visualProperties.backgroundSolidColor ?: when (viewModel.passportTheme) {
                    PassportTheme.DARK -> backgroundsChooser.context.resources.getColor(R.color.passport_default_dark_theme_bg)
                    else -> null
                }
            )

            // When neither the properties nor the dark theme give a colour, white is used, which
            // matches the init default.
            viewModel.backgroundColor.postValue(backgroundSettings.color ?: Color.WHITE)
            viewModel.backgroundAssetPath.postValue(backgroundSettings.assetPath)
            viewModel.backgroundBitmap.postValue(backgroundsChooser.createBitmap(backgroundSettings))
        }
    }
}
