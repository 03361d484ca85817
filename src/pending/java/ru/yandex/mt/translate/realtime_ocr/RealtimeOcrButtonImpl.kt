/*
 * An image button that switches between icon modes by an integer appearance code. The code is read
 * first from a styled attribute and later set through the RealtimeOcrButton interface. Child views
 * and the recognize drawable are created lazily on first use, from the layout inflated in the
 * constructor. Only mode 5 allows the recognize animation: updateRecognizeAnimation starts the
 * drawable, and the companion functions either post a restart on the shared handler or fade the
 * spinner. Each mode change, and destroy, first stops the drawable, drops pending handler work and
 * hides the spinner.
 */
package ru.yandex.mt.translate.realtime_ocr

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.util.AttributeSet
import androidx.appcompat.widget.f1_2
import views.ViewVisibilityUtils
import realtimeocr.ImageButtonInitializer
import realtimeocr.RealtimeOcrButton
import realtimeocr.RealtimeOcrButtonListener
import realtimeocr.RecognizeCallback
import realtimeocr.RecognizeDrawableInitializer
import realtimeocr.SpinnerInitializer
import ru.yandex.translate.R
import handler.HandlerFactory

class RealtimeOcrButtonImpl : FrameLayout, RealtimeOcrButton {

    private val imageButton = lazy(ImageButtonInitializer(this))
    private val spinnerView = lazy(SpinnerInitializer(this))
    private val recognizeDrawable = lazy(
        RecognizeDrawableInitializer(context, this)
    )

    private val recognizeCallback = RecognizeCallback(this)
    /**
     * Queue for the restart posted by restartAnimation. Every stop clears it with a null token,
     * which removes all of its callbacks and messages.
     */
    private val handler = HandlerFactory.create()

    private var listener: RealtimeOcrButtonListener? = null

    private var appearance: Int = 0

    private var recognizeAnimating: Boolean = false

    private var animationDuration = 0L

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs, 0) {

        // Inflation must come before setAppearance below, because setAppearance reads the lazy
        // child views.
        View.inflate(context, R.layout.mt_realtime_ocr_button, this)

        val array = getContext().obtainStyledAttributes(attrs, androidx.compose.ui.platform.u_2.a)

        try {
            // Unknown or missing value leaves the button without appearance (0).
            val appearance = when (array.getString(0)) {
                "start" -> 3
                "pause" -> 2
                "empty" -> 1
                "capture" -> 4
                "recognize" -> 5
                else -> 0
            }

            // The appearance field starts at 0, so an unknown or missing value makes this call
            // return early and sets no icon or background.
            setAppearance(appearance)

            // Index 1 gives the fade duration for the spinner, 600 when the attribute is absent.
            animationDuration = array.getInteger(
                1,
                600
            ).toLong()
        } finally {
            // Recycled in finally so the typed array is released even if reading throws.
            array.recycle()
        }
    }

    override fun destroy() {
        setListener(null)
        recognizeDrawable.value.stop()
        updateRecognizeAnimation(false)
        ViewVisibilityUtils.goneInstantly(spinnerView.value)
        // The drawable is stopped before its callback is unregistered, and the listener was
        // already cleared, so nothing is reported during teardown.
        recognizeDrawable.value.unregisterAnimationCallback(recognizeCallback)
    }

    /**
     * @param value true for enable; false for disable
     */
    private fun setRecognizeAnimating(value: Boolean) {
        // The flag turns on only in mode 5. Asking for animation while the appearance is, say, 3
        // stores false.
        recognizeAnimating = value && appearance == 5
    }

    fun updateRecognizeAnimation(recognizeAnimating: Boolean) {
        setRecognizeAnimating(recognizeAnimating)
        // Pending restarts are removed on every call, so stopping also cancels a restart that was
        // already posted.
        handler.removeCallbacksAndMessages(null)
        if (this.recognizeAnimating) {
            recognizeDrawable.value.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The click listener is set only while the view is in a window and is cleared on detach.
        imageButton.value.setOnClickListener(com.yandex.passport.internal.ui.domik.l_2(this, 11))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageButton.value.setOnClickListener(null)
    }

    override fun getAppearance(): Int {
        return appearance
    }

    override fun setAppearance(appearance: Int) {
        // A repeated code is ignored, so reapplying the current mode neither restarts nor resets
        // anything.
        if (this.appearance == appearance) {
            return
        }
        this.appearance = appearance

        // Any running recognize animation and the spinner are cleared before the new icon is
        // chosen.
        recognizeDrawable.value.stop()
        updateRecognizeAnimation(false)
        ViewVisibilityUtils.goneInstantly(spinnerView.value)

        when (this.appearance) {
            3 -> imageButton.value.setImageResource(R.drawable.mt_realtime_ocr_button_icon_start)
            2 -> imageButton.value.setImageResource(R.drawable.mt_realtime_ocr_button_icon_pause)
            4 -> imageButton.value.setImageResource(R.drawable.mt_realtime_ocr_button_icon_capture)
            5 -> imageButton.value.setImageDrawable(recognizeDrawable.value)
            else -> imageButton.value.setImageDrawable(null)
        }

        // В режиме "распознавание" фон скрывается.
        if (this.appearance == 5) {
            imageButton.value.setBackgroundColor(0)
        } else {
            // Every other mode, including 0, gets the capture background.
            imageButton.value.setBackgroundResource(R.drawable.mt_realtime_ocr_button_background_capture)
        }
    }

    override fun setListener(listener: RealtimeOcrButtonListener?) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun restartAnimation(instance: RealtimeOcrButtonImpl) {
            // The animating flag picks the path: a single fresh restart posted to the handler, or
            // fading the spinner out over animationDuration.
            if (instance.recognizeAnimating) {
                val handler = instance.handler
                handler.removeCallbacksAndMessages(null)
                handler.post(f1_2(instance.recognizeDrawable.value, 13))
            } else {
                ViewVisibilityUtils.fadeOut(instance.spinnerView.value, instance.animationDuration)
            }
        }

        @JvmStatic
        fun showSpinner(instance: RealtimeOcrButtonImpl) {
            // Fades the spinner in over the same duration used when restartAnimation fades it out.
            ViewVisibilityUtils.fadeIn(instance.spinnerView.value, instance.animationDuration)
        }
    }
}
