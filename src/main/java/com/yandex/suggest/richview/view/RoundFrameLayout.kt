/*
 * Clips a FrameLayout's children to a rounded rectangle. The two-argument constructor reads the
 * corner radius; onSizeChanged rebuilds the clip path for the new bounds, and dispatchDraw applies
 * it only while children draw. The single-argument constructor never sets a radius, so all corners
 * stay square.
 */
package com.yandex.suggest.richview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.yandex.translate.R

class RoundFrameLayout : FrameLayout {

    private val clipPathProvider = FrameLayoutClipPathProvider()

    /**
     * The radii stay at 0 here, so the clip is a plain rectangle.
     */
    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs, R.attr.suggest_richViewStyle) {
        // Every corner takes the suggest_cornerRadius attribute, 0 (square) when it is not set.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout, R.attr.suggest_richViewStyle, 0)
        clipPathProvider.setRadius(array.getDimension(R.styleable.RoundFrameLayout_suggest_cornerRadius, 0f))
        array.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // save and restore keep the clip from affecting anything drawn after the children.
        canvas.save()
        (clipPathProvider.path)?.run {
            canvas.clipPath(this)
        }
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        clipPathProvider.updateSize(width.toFloat(), height.toFloat())
    }

    private class FrameLayoutClipPathProvider {

        /**
         * Eight values give an x and a y radius for each of the four corners; setRadius gives all
         * of them the same value.
         */
        private val radii = FloatArray(8)
        val path = Path()

        fun setRadius(radius: Float) {
            radii.fill(radius)
        }

        fun updateSize(width: Float, height: Float) {
            // rewind drops the previous rectangle, so repeated size changes do not stack shapes.
            path.rewind()
            path.addRoundRect(0f, 0f, width, height, radii, Path.Direction.CW)
            path.close()
        }
    }
}
