/*
 * A TextView that slides a message bar in from one height above its resting place and slides it
 * back out on hide, animating translationY with a cancellable ValueAnimator. Each animation frame
 * also calls a replaceable update listener, so other views can follow the moving bar. An optional
 * passport_anchor attribute names a view that is looked up from the root on attachment. That view
 * is exposed with a 4 dp offset for AnchorLayoutListener, which is registered as a global layout
 * listener at construction.
 */
package com.yandex.strannik.internal.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.yandex.strannik.R
import com.yandex.strannik.internal.util.dpToPx

open class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val animationDuration = context.resources.getInteger(R.integer.passport_animation_duration).toLong()

    private val offsetPx = context.dpToPx(4)

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = AnchorLayoutListener(this)

    /**
     * Zero is the TypedArray default and means no anchor was set.
     */
    private var anchorId = 0

    /**
     * This is only assigned in onAttachedToWindow when anchorId is set, and reading it earlier
     * throws; anchorView guards against that with isInitialized.
     */
    private lateinit var anchor: View

    /**
     * Holds the running show or hide animation so a new one can cancel it; otherwise two animators
     * would both write translationY.
     */
    private var animator: Animator? = null

    private var updateListener: () -> Unit = EmptyAction

    init {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.passport_half_black))
        this.setTextColor(ContextCompat.getColor(context, R.color.passport_white))
        this.gravity = Gravity.CENTER
        var array: TypedArray? = null
        try {
            // defStyleAttr is passed through so a theme style can supply the anchor.
            array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PassportErrorView, defStyleAttr, 0
            )
            anchorId = array.getResourceId(R.styleable.PassportErrorView_passport_anchor, 0)
        } finally {
            array?.recycle()
        }
        this.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    open fun showMessage(message: String) {
        this.text = message
        this.visibility = VISIBLE
        animator?.cancel()
        // The bar starts one full height above and ends at 0; for example, a 48 px view slides
        // from -48 to 0. measuredHeight is 0 before the first measure, so a call made before
        // layout shows the bar with no visible motion.
        val propertyAnimator = ValueAnimator.ofFloat(-measuredHeight.toFloat(), 0F)
        propertyAnimator.duration = animationDuration
        propertyAnimator.addUpdateListener {
            this.translationY = it.animatedValue as Float
            updateListener()
        }
        propertyAnimator.start()
        animator = propertyAnimator
    }

    open fun hide() {
        animator?.cancel()
        // The animation starts from the current translationY, so hiding during a show reverses
        // from where the bar is. The view stays VISIBLE and is only moved up by its height.
        val propertyAnimator = ValueAnimator.ofFloat(this.translationY, -measuredHeight.toFloat())
        propertyAnimator.duration = animationDuration
        propertyAnimator.addUpdateListener {
            this.translationY = it.animatedValue as Float
            updateListener()
        }
        propertyAnimator.start()
        animator = propertyAnimator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (anchorId > 0) {
            // The search starts at the root view, so the anchor can be anywhere in the window, not
            // only among the siblings.
            anchor = rootView.findViewById(anchorId)
        }
    }

    /** The anchor once looked up on attachment; null when no anchor was given. */
    internal val anchorView: View?
        get() = if (anchorId > 0 && ::anchor.isInitialized) anchor else null

    /** How far below the anchor's bottom edge AnchorLayoutListener keeps this view. */
    internal val anchorOffsetPx: Int
        get() = offsetPx

    /**
     * This replaces the previous listener rather than adding one, so only one listener runs per
     * frame.
     */
    internal fun setAnimationUpdateListener(listener: () -> Unit) {
        updateListener = listener
    }
}
