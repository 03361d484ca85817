/*
 * Limits a chip group to maxLines rows by removing trailing children until the measured height
 * fits.
 */
package com.yandex.passport.internal.badges

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import unnamed.tv1

class MaxLinesChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130968794,
) : tv1(context, attrs, defStyleAttr) {
    var maxLines = Int.MAX_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Computed in Long so the unlimited default does not overflow
        val theoreticalHeight = (children.map {
            it.measuredHeight
        }.maxOrNull() ?: 0).toLong() * maxLines + (maxLines - 1).toLong() * lineSpacing
        // The limit assumes every row is as tall as the tallest child. With 40px children,
        // maxLines 2 and lineSpacing 8 it is 88, so with 10px padding at top and bottom any height
        // over 108 removes the last child and measures again. Removed views leave the group for
        // good, and the loop stops once the height fits or no children remain.
        while (measuredHeight > paddingTop + paddingBottom + theoreticalHeight && childCount > 0) {
            removeViewInLayout(getChildAt(childCount - 1))
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
