package com.yandex.suggest.richview.view

import a3.a_2

import android.content.Context

import ob.a0_2

import ru.yandex.translate.R

internal class BackgroundViewSpecProvider(private val context: Context?) {

    /**
     * Starts from the shared default spec; callers may replace it, null included.
     */
    var fillSpec: a0_2? = defaultFillSpec

    var fillColor: Int = -99999

    init {
        a_2.b(context, defaultColor)
    }

    companion object {

        private val defaultFillSpec = a0_2.a
        val defaultColor = R.color.suggest_richview_background_default
    }
}
