/*
 * Works out the background from the model's visual properties and theme, then posts the color,
 * asset path and chosen bitmap to the model's live data. Because it is a Runnable that only posts
 * values, it can run off the main thread.
 */
package com.yandex.passport.internal.ui.domik.background

import android.graphics.Color
import com.yandex.passport.R
import com.yandex.passport.api.PassportTheme

/**
 * Helper класс для вычисления цвета фон
 */
internal class BackgroundUpdater(private val model: BackgroundViewModel) : Runnable {

    override fun run() {

        val backgroundsChooser = model.backgroundsChooser
        val passportTheme = model.passportTheme
        val visualProperties = model.visualProperties

        val backgroundSolidColor = visualProperties.backgroundSolidColor
        val backgroundResult = BackgroundsChooser.BackgroundResult(
            visualProperties.backgroundAssetPath,
            if (backgroundSolidColor != null) {
                backgroundSolidColor
            } else if (passportTheme == PassportTheme.DARK) {
                backgroundsChooser.context.resources.getColor(R.color.passport_default_dark_theme_bg)
            } else {
                null
            }
        )
        model.backgroundColor.postValue(backgroundResult.color ?: Color.WHITE)
        model.backgroundAssetPath.postValue(backgroundResult.assetPath)
        // The bitmap is chosen from the same result, so it matches the posted color and path.
        model.backgroundBitmap.postValue(model.backgroundsChooser.choose(backgroundResult))
    }
}
