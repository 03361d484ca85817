/*
 * A FrameLayout button that shows one of several icon appearances and drives a repeating recognize
 * animation with a spinner. The appearance is chosen from an XML attribute at creation and can be
 * changed later. setRecognizing enables the loop only in the RECOGNIZE appearance. The companion
 * callbacks, given the button, restart the drawable through the handler while the loop is enabled,
 * show the spinner on animation start and hide it once the loop ends. Changing the appearance or
 * calling destroy stops the drawable and cancels the spinner animation.
 */
package ru.yandex.mt.translate.realtime.ocr.button

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import animation.ViewAnimator
import common.HandlerFactory
import drawable.RecognizeDrawable
import ocrbutton.DrawableCallback
import ocrbutton.RealtimeOcrButton
import ocrbutton.RealtimeOcrButtonAttrs
import ocrbutton.RealtimeOcrButtonListener
import ru.yandex.translate.R

class RealtimeOcrButtonImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), RealtimeOcrButton<RealtimeOcrButtonListener> {

    /**
     * The setter stores true only in the RECOGNIZE appearance. For example, setRecognizing(true)
     * while appearance is PAUSE (2) stores false and starts nothing.
     */
    private var recognizeAnimationEnabled = false
        set(value) {
            field = value && appearance == RECOGNIZE
        }
    /**
     * These are lazy so the lookup runs after init has inflated the layout.
     */
    private val imageButton: ImageButton by lazy {
        findViewById<ImageButton>(R.id.mt_realtime_ocr_button_image)
    }
    private val spinnerView: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.mt_realtime_ocr_button_progress)
    }
    private val recognizeDrawable: RecognizeDrawable by lazy { RecognizeDrawable(context, this) }
    private val recognizeCallback = DrawableCallback(this, 0)
    private val handler: Handler = HandlerFactory.create()
    private val animationDuration: Long
    /**
     * Setting the current value returns early. Otherwise recognition is stopped and disabled
     * before the icon is swapped, and only RECOGNIZE gets a transparent background. Values outside
     * 1..5, such as DEFAULT_APPEARANCE 0, clear the image.
     */
    override var appearance = 0
        set(appearance) {
            if (field == appearance) return
            field = appearance
            recognizeDrawable.stop()
            setRecognizing(false)
            ViewAnimator.cancel(spinnerView)
            when (this.appearance) {
                PAUSE -> imageButton.setImageResource(R.drawable.mt_realtime_ocr_button_icon_pause)
                START -> imageButton.setImageResource(R.drawable.mt_realtime_ocr_button_icon_start)
                CAPTURE -> imageButton.setImageResource(R.drawable.mt_realtime_ocr_button_icon_capture)
                RECOGNIZE -> imageButton.setImageDrawable(recognizeDrawable)
                else -> imageButton.setImageDrawable(null)
            }
            if (this.appearance == RECOGNIZE) {
                imageButton.setBackgroundColor(Color.TRANSPARENT)
            } else {
                imageButton.setBackgroundResource(R.drawable.mt_realtime_ocr_button_background_capture)
            }
        }

    override var listener: RealtimeOcrButtonListener? = null

    init {
        View.inflate(context, R.layout.mt_realtime_ocr_button, this)
        // Index 0 holds the appearance name and index 1 the spinner animation duration, which
        // defaults to 600. A missing or unknown name maps to DEFAULT_APPEARANCE 0. That equals the
        // initial field value, so the setter returns early and the layout's own image and
        // background stay.
        val array = context.obtainStyledAttributes(attrs, RealtimeOcrButtonAttrs.attrs)
        try {
            appearance = when (array.getString(0)) {
                "empty" -> EMPTY
                "pause" -> PAUSE
                "start" -> START
                "capture" -> CAPTURE
                "recognize" -> RECOGNIZE
                else -> DEFAULT_APPEARANCE
            }
            animationDuration = array.getInteger(1, 600).toLong()
        } finally {
            array.recycle()
        }
    }

    /**
     * The click listener is attached only while the view is in a window and is removed on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        imageButton.setOnClickListener {
            if (listener != null) {
                listener!!.onRealtimeOcrButtonClicked()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageButton.setOnClickListener(null)
    }

    /**
     * setRecognizing(false) also drops any pending restart post, so no loop restarts after
     * destroy.
     */
    override fun destroy() {
        listener = null
        recognizeDrawable.stop()
        setRecognizing(false)
        ViewAnimator.cancel(spinnerView)
        recognizeDrawable.unregisterAnimationCallback(recognizeCallback)
    }

    /**
     * Clearing the handler first discards a restart posted by onRecognizeAnimationEnd, so
     * disabling stops the loop before its next round. Enabling starts the drawable at once.
     */
    fun setRecognizing(recognizing: Boolean) {
        recognizeAnimationEnabled = recognizing
        handler.removeCallbacksAndMessages(null)
        if (recognizeAnimationEnabled) {
            recognizeDrawable.start()
        }
    }

    companion object {
        const val EMPTY = 1
        const val PAUSE = 2
        const val START = 3
        const val CAPTURE = 4
        const val RECOGNIZE = 5
        const val DEFAULT_APPEARANCE = 0

        // Restarts the recognize animation while it is enabled, otherwise hides the spinner.
        @JvmStatic
        fun onRecognizeAnimationEnd(button: RealtimeOcrButtonImpl) {
            // While enabled, earlier posts are cleared before a single restart is posted, so at
            // most one restart from this path is pending.
            if (button.recognizeAnimationEnabled) {
                val handler = button.handler
                handler.removeCallbacksAndMessages(null)
                val recognizeDrawable = button.recognizeDrawable
                handler.post { recognizeDrawable.start() }
                return
            }
            ViewAnimator.hide(button.spinnerView, button.animationDuration, null)
        }

        @JvmStatic
        fun onRecognizeAnimationStart(button: RealtimeOcrButtonImpl) {
            ViewAnimator.show(button.spinnerView, button.animationDuration)
        }
    }
}
