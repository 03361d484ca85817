/*
 * Holds the background fill spec and fill color, starting from BackgroundFillSpec.DEFAULT and the
 * default background color resource.
 */
package com.yandex.suggest.richview.view

import android.content.Context

import androidx.core.content.ContextCompat

import ru.yandex.translate.R

internal class BackgroundViewSpecProvider(@JvmField val context: Context?) {

    @JvmField
    var fillSpec: BackgroundFillSpec? = defaultFillSpec

    @JvmField
    var fillColor: Int = -99999

    init {
        // The placeholder -99999 is always replaced here; a null context throws at this line.
        fillColor = ContextCompat.getColor(context!!, defaultColor)
    }

    companion object {

        private val defaultFillSpec = BackgroundFillSpec.DEFAULT
        @JvmField
        val defaultColor = R.color.suggest_richview_background_default
    }
}
