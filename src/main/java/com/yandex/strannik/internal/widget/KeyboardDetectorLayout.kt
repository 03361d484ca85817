/*
 * Guesses whether the soft keyboard is open by comparing the height this view is offered during
 * measurement with the root view's height, and reports the result to registered listeners. It
 * draws nothing and lays out nothing, so it acts only as a sensor. Listeners are called on every
 * measure pass, not only when visibility changes.
 */
package com.yandex.strannik.internal.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.strannik.internal.util.dpToPx

class KeyboardDetectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<((Boolean) -> Unit)>()

    private var keyboardHeight: Int = 0

    private var keyboardVisible: Boolean = false

    private fun notifyKeyboardVisibility(visible: Boolean) {
        keyboardVisible = visible
        for (listener in listeners) {
            listener(visible)
        }
    }

    fun addKeyboardListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
        // A new listener gets the current state at once, so it does not wait for the next measure.
        listener(keyboardVisible)
    }

    fun removeKeyboardListener(listener: (Boolean) -> Unit) {
        // Removal goes by equality, so the same lambda instance given to addKeyboardListener must
        // be passed here.
        listeners.remove(listener)
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        // nothing to do here
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // nothing to do here
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // For example, a 2000 px root offered 1100 px leaves a 900 px gap; if that exceeds 200 dp
        // in pixels, the keyboard counts as visible.
        val height = rootView.height - viewHeight
        if (height > this.context.dpToPx(200)) {
            notifyKeyboardVisibility(true)
        } else {
            notifyKeyboardVisibility(false)
        }
        keyboardHeight = height
    }

    companion object
}
