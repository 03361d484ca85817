/*
 * Limits the area its children get by turning any excess of the offered size over a styled maximum
 * into equal padding on both sides, which keeps the content centred and at most maxWidth by
 * maxHeight. The maxima come from the PassportBoundedFrameLayout attributes. Clipping is switched
 * off so children can still draw into that padding.
 */
package com.yandex.strannik.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.strannik.R

class BoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxWidth: Float

    private val maxHeight: Float

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PassportBoundedFrameLayout, 0, 0
        )
        // Without the attribute the maximum is Float.MAX_VALUE, so no padding is ever added on
        // that axis.
        maxWidth = array.getDimension(
            R.styleable.PassportBoundedFrameLayout_passport_maxWidth,
            Float.MAX_VALUE
        )
        maxHeight = array.getDimension(
            R.styleable.PassportBoundedFrameLayout_passport_maxHeight,
            Float.MAX_VALUE
        )
        array.recycle()
        clipToPadding = false
        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 1000 px width spec with maxWidth 600 gives (1000 - 600) / 2 = 200 px of
        // padding left and right; any padding set earlier is replaced.
        val horizontalPaddings = if (MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            ((MeasureSpec.getSize(widthMeasureSpec) - maxWidth) / 2F).toInt()
        } else {
            0
        }
        val verticalPaddings =
            if (MeasureSpec.getSize(heightMeasureSpec) > maxHeight
            ) {
                ((MeasureSpec.getSize(heightMeasureSpec) - maxHeight) / 2F).toInt()
            } else {
                0
            }
        setPadding(horizontalPaddings, verticalPaddings, horizontalPaddings, verticalPaddings)
        // The padding is set before super.onMeasure so the children are measured inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
