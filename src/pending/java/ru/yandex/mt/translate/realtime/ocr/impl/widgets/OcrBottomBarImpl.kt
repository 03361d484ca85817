/*
 * Bottom bar of the OCR camera screen, holding the camera, capture, gallery, gallery-video and
 * realtime buttons plus word and text mode switches, and tracking whether realtime mode is on.
 * onFinishInflate looks up every child view, attaches click listeners, then calls
 * enterRealtimeMode, so the bar starts out in realtime mode. The realtimeActive flag guards
 * entering and exiting, resuming, resetting and the word-mode query. Entering and exiting swap the
 * camera and realtime buttons, set the capture button's appearance and report the change to the
 * listener cast to OcrPresenter. Whether the bar is recognizing is read back from the capture
 * button's appearance.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bottombar.BottomBarClickListener

import ocrbar.OcrBottomBar
import ocrbar.OcrBottomBarListener

import ocrpresenter.CaptureButtonListener
import ocrpresenter.OcrPresenter

import viewext.ViewVisibility

import views.ViewLookup

import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonImpl
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R

class OcrBottomBarImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), OcrBottomBar {

    /**
     * Receives presenter callbacks through casts to OcrPresenter; destroy sets it back to null.
     */
    private var listener: OcrBottomBarListener? = null

    /**
     * Every lateinit view is assigned in onFinishInflate, so touching a member that uses one
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraButton: MtUiControlView
    private lateinit var captureButton: RealtimeOcrButtonImpl
    private lateinit var galleryButton: MtUiControlView
    private lateinit var realtimeButton: MtUiControlView

    private lateinit var wordModeView: TextView
    private lateinit var textModeView: TextView

    private lateinit var galleryVideoButton: MtUiControlView

    /**
     * Becomes true during onFinishInflate through enterRealtimeMode.
     */
    private var realtimeActive = false

    /**
     * Created with the bar and attached to the capture button in onFinishInflate.
     */
    private val captureListener = CaptureButtonListener(this, 1)

    fun setListener(listener: OcrBottomBarListener?) {
        this.listener = listener
    }

    /**
     * Casts the argument, so anything that is not an OcrBottomBarListener throws
     * ClassCastException.
     */
    override fun setListener(o: Any?) { setListener(o as OcrBottomBarListener?) }

    override fun onCloseRequested() {
        listener?.let { (it as OcrPresenter).onClose() }
    }

    /**
     * Mode views become unclickable and fade out, and recognition stops before the appearance is
     * set to 4. The listener hears false last, and the guard makes repeated calls notify only
     * once.
     */
    fun exitRealtimeMode() {
        if (realtimeActive) {
            realtimeActive = false
            setModeViewsClickable(false)
            stopRecognizing()
            ViewVisibility.show(cameraButton)
            ViewVisibility.hide(realtimeButton)
            captureButton.appearance = 4
            listener?.let { (it as OcrPresenter).onRealtimeModeChanged(false) }
        }
    }

    override fun setBarVisible(visible: Boolean) {
        if (visible) {
            ViewVisibility.fadeIn(this)
        } else {
            ViewVisibility.fadeOut(this)
        }
    }

    /**
     * Unlike exiting, this neither changes the mode views nor starts recognition. It only swaps
     * the buttons, sets appearance 5 and reports true, once per change.
     */
    fun enterRealtimeMode() {
        if (!realtimeActive) {
            realtimeActive = true
            ViewVisibility.hide(cameraButton)
            ViewVisibility.show(realtimeButton)
            captureButton.appearance = 5
            listener?.let { (it as OcrPresenter).onRealtimeModeChanged(true) }
        }
    }

    override fun onCaptureEnabledChanged(enabled: Boolean) {
        // Only requires the capture button to be initialized.
        captureButton
    }

    override fun onExitRealtimeRequested() {
        exitRealtimeMode()
    }

    /**
     * Derived from appearance 3, not from the button's isRecognizing flag.
     */
    override fun isRecognizing(): Boolean = captureButton.appearance == 3

    /**
     * Stops recognition, clears every click listener, destroys the capture button and drops the
     * bar listener, so later callbacks reach nothing.
     */
    override fun destroy() {
        stopRecognizing()
        cameraButton.setOnClickListener(null)
        captureButton.destroy()
        galleryButton.setOnClickListener(null)
        galleryVideoButton.setOnClickListener(null)
        realtimeButton.setOnClickListener(null)
        wordModeView.setOnClickListener(null)
        textModeView.setOnClickListener(null)
        setListener(null)
    }

    override fun isRealtimeActive(): Boolean = realtimeActive

    /**
     * Outside realtime this is false even if the word view stays selected.
     */
    override fun isWordModeSelected(): Boolean = realtimeActive && wordModeView.isSelected

    /**
     * Ignored outside realtime. Otherwise it restores appearance 5 and switches the button's
     * recognizing on.
     */
    override fun resumeRecognizing() {
        if (!realtimeActive) return
        val button = captureButton
        button.appearance = 5
        button.isRecognizing = true
    }

    override fun getCaptureButton(): View? = captureButton

    /**
     * Clickability and fading change together for both mode views.
     */
    override fun setModeViewsClickable(clickable: Boolean) {
        listOf(textModeView, wordModeView).forEach {
            it.isClickable = clickable
            if (clickable) ViewVisibility.fadeIn(it)
            else ViewVisibility.fadeOut(it)
        }
    }

    /**
     * Afterwards exactly one of the two mode views is selected.
     */
    override fun setTextModeSelected(textMode: Boolean) {
        if (textMode) {
            textModeView.isSelected = true
            wordModeView.isSelected = false
        } else {
            textModeView.isSelected = false
            wordModeView.isSelected = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        cameraButton = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_button_camera) as MtUiControlView
        cameraButton.setOnClickListener(BottomBarClickListener(this, 0))

        captureButton = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_button_capture) as RealtimeOcrButtonImpl
        captureButton.setListener(captureListener)

        galleryButton = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_button_gallery) as MtUiControlView
        galleryButton.setOnClickListener(BottomBarClickListener(this, 1))

        realtimeButton = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_button_realtime) as MtUiControlView
        realtimeButton.setOnClickListener(BottomBarClickListener(this, 2))

        wordModeView = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_mode_word) as TextView
        wordModeView.setOnClickListener(BottomBarClickListener(this, 3))

        textModeView = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_mode_text) as TextView
        textModeView.setOnClickListener(BottomBarClickListener(this, 4))

        galleryVideoButton = ViewLookup.requireView(this, R.id.mt_ocr_bottom_bar_button_gallery_video) as MtUiControlView
        galleryVideoButton.setOnClickListener(BottomBarClickListener(this, 5))

        // Runs after all views are assigned because entering realtime touches the camera, realtime
        // and capture buttons.
        enterRealtimeMode()
    }

    override fun stopRecognizing() {
        captureButton.isRecognizing = false
    }

    /**
     * The gallery, gallery-video and mode views keep their current enabled state.
     */
    override fun setCapturingEnabled(enabled: Boolean) {
        cameraButton.let { button ->
            button.isEnabled = enabled
            button.isClickable = enabled
        }
        captureButton.let { button ->
            button.isEnabled = enabled
            button.isClickable = enabled
        }
        realtimeButton.let { button ->
            button.isEnabled = enabled
            button.isClickable = enabled
        }
    }

    override fun setMockCameraVideoEnabled(enabled: Boolean) {
        ViewVisibility.setVisible(galleryVideoButton, enabled)
    }

    /**
     * Enabled maps to state 1 and disabled to state 3.
     */
    override fun setRealtimeOcrEnabled(enabled: Boolean) {
        realtimeButton.state = if (enabled) 1 else 3
    }

    /**
     * Only in realtime, where the capture button goes back to appearance 2.
     */
    override fun resetAppearance() {
        if (!realtimeActive) return
        captureButton.appearance = 2
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
