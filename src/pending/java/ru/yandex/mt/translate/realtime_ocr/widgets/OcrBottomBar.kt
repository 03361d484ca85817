/*
 * Hosts the OCR bottom bar: camera, realtime, gallery, gallery-video and capture buttons plus two
 * mode labels, all inflated from one layout and wired to click listeners built around this bar. A
 * capturing flag switches the bar between capture mode and realtime mode. Each switch swaps which
 * of the camera and realtime buttons is shown, changes the capture button's appearance, and is
 * reported to the single CaptureListener. The host sets the listener, drives modes and enabled
 * states through the public setters, and calls destroy to detach every listener.
 */
package ru.yandex.mt.translate.realtime_ocr.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.passport.internal.ui.acceptdialog.CameraClickListener
import com.yandex.passport.internal.ui.acceptdialog.GalleryVideoClickListener
import com.yandex.passport.internal.ui.acceptdialog.ModeTextClickListener
import com.yandex.passport.internal.ui.authsdk.GalleryClickListener
import com.yandex.passport.internal.ui.domik.ModeWordClickListener
import com.yandex.passport.internal.ui.domik.common.RealtimeClickListener
import viewutils.ViewVisibilityUtils
import ocr.RealtimeOcrButtonListener
import ru.yandex.mt.translate.realtime_ocr.RealtimeOcrButtonImpl
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import common.Destroyable
import common.ListenerHolder

class OcrBottomBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), Destroyable, ListenerHolder<OcrBottomBar.CaptureListener> {

    /**
     * Property initializers and init run in textual order, so this listener and the two gallery
     * listeners already exist when init attaches them.
     */
    private val buttonListener = RealtimeOcrButtonListener(this)

    private val cameraButton: MtUiControlView
    private val realtimeButton: MtUiControlView
    private val galleryButton: MtUiControlView
    private val galleryVideoButton: MtUiControlView
    /**
     * captureView and captureOcrButton end up as the same inflated view; the first is exposed
     * through captureButton as a plain View.
     */
    private val captureView: RealtimeOcrButtonImpl
    private val captureOcrButton: RealtimeOcrButtonImpl

    private val galleryClickListener = GalleryClickListener(this, 19)
    private val galleryVideoClickListener = GalleryVideoClickListener(this, 10)

    private val modeTextView: TextView
    private val modeWordView: TextView
    private var capturing = false
    private var listener: CaptureListener? = null

    val captureButton: View
        get() = captureView

    init {
        val root = View.inflate(context, R.layout.mt_ocr_bottom_bar, this)

        galleryVideoButton = root.findViewById(R.id.mt_ocr_bottom_bar_button_gallery_video)
        galleryVideoButton.setOnClickListener(galleryVideoClickListener)

        cameraButton = root.findViewById(R.id.mt_ocr_bottom_bar_button_camera)
        cameraButton.setOnClickListener(CameraClickListener(this, 15))

        captureView = root.findViewById(R.id.mt_ocr_bottom_bar_button_capture)
        captureOcrButton = captureView
        captureOcrButton.setListener(buttonListener)

        realtimeButton = root.findViewById(R.id.mt_ocr_bottom_bar_button_realtime)
        realtimeButton.setOnClickListener(RealtimeClickListener(this, 9))

        galleryButton = root.findViewById(R.id.mt_ocr_bottom_bar_button_gallery)
        galleryButton.setOnClickListener(galleryClickListener)

        modeTextView = root.findViewById(R.id.mt_ocr_bottom_bar_mode_text)
        modeTextView.setOnClickListener(ModeTextClickListener(this, 9))

        modeWordView = root.findViewById(R.id.mt_ocr_bottom_bar_mode_word)
        modeWordView.setOnClickListener(ModeWordClickListener(this, 12))

        // Runs before any listener can be set, so the initial switch to capture mode fires no
        // onCaptureModeChanged callback.
        enterCaptureMode()
    }

    /**
     * The capturing guard makes repeated calls no-ops, so the listener hears only real
     * transitions. Mode labels hidden by exitCaptureMode are not shown again here.
     */
    fun enterCaptureMode() {
        if (capturing) {
            return
        }
        capturing = true
        ViewVisibilityUtils.fadeIn(cameraButton)
        ViewVisibilityUtils.fadeOut(realtimeButton)
        captureOcrButton.setAppearance(5)
        listener?.onCaptureModeChanged(true)
    }

    /**
     * Exiting also hides the two mode labels, makes them unclickable and stops the recognize
     * animation before swapping the buttons back.
     */
    fun exitCaptureMode() {
        if (!capturing) {
            return
        }
        capturing = false
        setModeTextsClickable(false)
        stopCapturing()

        ViewVisibilityUtils.fadeOut(cameraButton)
        ViewVisibilityUtils.fadeIn(realtimeButton)
        captureOcrButton.setAppearance(4)
        listener?.onCaptureModeChanged(false)
    }

    override fun setListener(value: CaptureListener?) {
        listener = value
    }

    /**
     * After this call exactly one of the two mode labels is activated: true selects the text
     * label, false the word label.
     */
    fun setModeTextActivated(activated: Boolean) {
        if (activated) {
            modeTextView.isActivated = true
            modeWordView.isActivated = false
        } else {
            modeTextView.isActivated = false
            modeWordView.isActivated = true
        }
    }

    fun stopCapturing() {
        captureOcrButton.updateRecognizeAnimation(false)
    }

    fun setMockCameraVideoEnabled(enabled: Boolean) {
        ViewVisibilityUtils.setVisible(galleryVideoButton, enabled)
    }

    /**
     * Covers the camera and realtime buttons and the bar itself; the capture, gallery and mode
     * views keep their own enabled state.
     */
    fun setCapturingEnabled(enabled: Boolean) {
        cameraButton.isEnabled = enabled
        cameraButton.isClickable = enabled

        isEnabled = enabled
        isClickable = enabled

        realtimeButton.isEnabled = enabled
        realtimeButton.isClickable = enabled
    }

    fun setModeTextsClickable(enabled: Boolean) {
        for (tv in listOf(modeTextView, modeWordView)) {
            tv.isClickable = enabled

            if (enabled) {
                ViewVisibilityUtils.show(tv)
            } else {
                ViewVisibilityUtils.hide(tv)
            }
        }
    }

    /**
     * Maps the flag to the control's state value: true gives 1, false gives 3.
     */
    fun setRealtimeOcrEnabled(enabled: Boolean) {
        val state = if (enabled) 1 else 3
        realtimeButton.setState(state)
    }

    /**
     * Stops the animation before destroying the capture button, then detaches every click listener
     * and the capture listener, so no callback reaches the host afterward.
     */
    override fun destroy() {
        stopCapturing()
        cameraButton.setOnClickListener(null)
        captureOcrButton.destroy()
        galleryButton.setOnClickListener(null)
        galleryVideoButton.setOnClickListener(null)
        realtimeButton.setOnClickListener(null)
        modeWordView.setOnClickListener(null)
        modeTextView.setOnClickListener(null)
        setListener(null)
    }

    /**
     * Of these callbacks, only onCaptureModeChanged is called directly in this class.
     */
    interface CaptureListener {
        fun onBackClick()

        fun onCameraClick()

        fun onCaptureClick()

        fun onCaptureModeChanged(capturing: Boolean)

        fun onGalleryClick()

        fun onGalleryVideoClick()

        fun onModeTextClick()

        fun onModeWordClick()

        fun onRealtimeClick()
    }
}
