/*
 * Builds the OCR bottom bar by inflating its layout and wiring each button and mode label to its
 * own click listener object, and the capture button to a capture listener. The bar switches
 * between two modes, tracked by realtimeActive. In realtime mode the camera button is shown and
 * the realtime button is hidden. Camera mode reverses this, deactivates the capture control and
 * makes the mode labels unclickable. Each actual mode switch is reported to the single optional
 * listener. destroy() detaches every listener and destroys the capture control.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bottombar.ModeClickListener
import bottombar.OcrBottomBarListener
import capture.CaptureListener
import common.Destroyable
import common.ListenerHolder
import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonImpl
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import views.ViewUtils

class OcrBottomBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0),
    Destroyable,
    ListenerHolder<OcrBottomBarListener> {

    private val realtimeButton: MtUiControlView
    private val galleryButton: MtUiControlView
    private val galleryVideoButton: MtUiControlView
    private val cameraButton: MtUiControlView
    private val captureButton: RealtimeOcrButtonImpl
    /**
     * This is the same object as captureButton (see init). getCaptureButton exposes it only as a
     * plain View.
     */
    private val captureControl: RealtimeOcrButtonImpl
    private val modeTextView: TextView
    private val modeWordView: TextView

    private var listener: OcrBottomBarListener? = null
    /**
     * Starts false so that the init call to showRealtimeMode passes its guard. Both show methods
     * return early when already in their mode, so repeated calls fire no callback.
     */
    private var realtimeActive = false

    private val captureButtonListener = CaptureListener(1, this)

    // The index tells the listener which button it handles.
    private val galleryButtonClickListener = ModeClickListener(this, 0)
    private val galleryVideoButtonClickListener =
        ModeClickListener(this, 1)
    private val cameraButtonClickListener =
        ModeClickListener(this, 2)
    private val realtimeButtonClickListener =
        ModeClickListener(this, 3)
    private val modeTextClickListener =
        ModeClickListener(this, 4)
    private val modeWordClickListener =
        ModeClickListener(this, 5)

    init {
        // Every findViewById below needs these ids in the inflated layout. All the view properties
        // are non-null vals, so each must be assigned in this block.
        val layout = inflate(context, R.layout.mt_ocr_bottom_bar, this)

        galleryVideoButton = layout.findViewById(R.id.mt_ocr_bottom_bar_button_gallery_video)
        galleryVideoButton.setOnClickListener(galleryVideoButtonClickListener)
        cameraButton = layout.findViewById(R.id.mt_ocr_bottom_bar_button_camera)
        cameraButton.setOnClickListener(cameraButtonClickListener)
        captureButton = layout.findViewById(R.id.mt_ocr_bottom_bar_button_capture)
        captureControl = captureButton
        captureControl.setListener(captureButtonListener)
        realtimeButton = layout.findViewById(R.id.mt_ocr_bottom_bar_button_realtime)
        realtimeButton.setOnClickListener(realtimeButtonClickListener)
        galleryButton = layout.findViewById(R.id.mt_ocr_bottom_bar_button_gallery)
        galleryButton.setOnClickListener(galleryButtonClickListener)
        modeTextView = layout.findViewById(R.id.mt_ocr_bottom_bar_mode_text)
        modeTextView.setOnClickListener(modeTextClickListener)
        modeWordView = layout.findViewById(R.id.mt_ocr_bottom_bar_mode_word)
        modeWordView.setOnClickListener(modeWordClickListener)
        // Runs while listener is still null, so switching to realtime mode here notifies nobody.
        showRealtimeMode()
    }

    override fun destroy() {
        // Deactivates the capture control before destroying it. It then clears every click
        // listener and the bar listener, so no callbacks arrive afterwards.
        captureControl.setActive(false)
        cameraButton.setOnClickListener(null)
        captureControl.destroy()
        galleryButton.setOnClickListener(null)
        galleryVideoButton.setOnClickListener(null)
        realtimeButton.setOnClickListener(null)
        modeWordView.setOnClickListener(null)
        modeTextView.setOnClickListener(null)
        setListener(null)
    }

    /**
     * Affects the camera button, this bar itself and the realtime button. The gallery buttons,
     * capture control and mode labels keep their state.
     */
    fun setCapturingEnabled(isEnabled: Boolean) {
        cameraButton.run {
            setEnabled(isEnabled)
            setClickable(isEnabled)
        }

        setEnabled(isEnabled)
        setClickable(isEnabled)

        realtimeButton.run {
            setEnabled(isEnabled)
            setClickable(isEnabled)
        }
    }

    override fun setListener(listener: OcrBottomBarListener?) {
        this.listener = listener
    }

    fun showCameraMode() {
        if (!realtimeActive) {
            return
        }

        realtimeActive = false

        setModeTextsClickable(false)

        captureControl.setActive(false)

        ViewUtils.hide(cameraButton)
        ViewUtils.show(realtimeButton)

        // Each mode sets its own appearance value on the capture control: 4 here and 5 in
        // showRealtimeMode.
        captureControl.setAppearance(4)

        listener?.onRealtimeModeChanged(false)
    }

    fun showRealtimeMode() {
        if (realtimeActive) {
            return
        }

        realtimeActive = true

        ViewUtils.show(cameraButton)
        ViewUtils.hide(realtimeButton)

        captureControl.setAppearance(5)

        listener?.onRealtimeModeChanged(true)
    }

    /**
     * Exactly one label ends up activated. For example, true activates the text label and
     * deactivates the word label.
     */
    fun setModeTextActivated(activate: Boolean) {
        if (activate) {
            modeTextView.isActivated = true
            modeWordView.isActivated = false
        } else {
            modeTextView.isActivated = false
            modeWordView.isActivated = true
        }
    }

    fun setModeTextsClickable(isClickable: Boolean) {
        listOf(modeTextView, modeWordView).forEach {
            it.isClickable = isClickable

            if (isClickable) {
                ViewUtils.markEnabled(it)
            } else {
                ViewUtils.markDisabled(it)
            }
        }
    }

    fun getCaptureButton(): View {
        return captureButton
    }

    /**
     * Only the visibility changes; the gallery video click listener stays attached either way.
     */
    fun setMockCameraVideoEnabled(enabled: Boolean) {
        ViewUtils.setVisible(galleryVideoButton, enabled)
    }

    fun setRealtimeOcrEnabled(enabled: Boolean) {
        // For example, true sets state 1 and false sets state 3.
        realtimeButton.setState(if (enabled) 1 else 3)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
