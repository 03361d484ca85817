/*
 * Inflates the stocks diff layout into this FrameLayout, finds its diff text view and reads a
 * spacing dimension.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.yandex.suggest.utils.ViewUtils

import ru.yandex.translate.R

internal class StocksDiffView(context: Context?, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    private val diffText: TextView
    /**
     * This initializer runs before the init block because it is declared first;
     * getDimensionPixelSize returns the size as whole pixels.
     */
    private val diffSpace = getResources().getDimensionPixelSize(R.dimen.suggest_richview_stocks_diff_space)

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.suggest_richview_stocks_diff, this)
        diffText = ViewUtils.findView(this, R.id.suggest_richview_diff_text)
    }
}
