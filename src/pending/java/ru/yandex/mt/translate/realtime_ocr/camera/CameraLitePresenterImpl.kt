/*
 * A presenter that implements the CameraLiteHost and CameraLiteView contracts in one object, so
 * the same instance receives lifecycle, camera, capture and gesture callbacks. It keeps one piece
 * of state, an active flag that start and resume set and pause clears. Callbacks for lifecycle
 * changes, tracking start, back press, attach, detach and preview readiness take no action.
 */
package ru.yandex.mt.translate.realtime_ocr.camera

import android.graphics.Rect
import android.net.Uri

import androidx.lifecycle.LifecycleOwner

import ocr.CameraLiteView

import control.CameraLiteHost

class CameraLitePresenterImpl : CameraLiteHost, CameraLiteView {

    /**
     * Records whether the presenter is running. start and resume set it to true, pause sets it to
     * false, and nothing else in the class changes it.
     */
    private var active = false

    /**
     * Lifecycle state changes, including calls with a null owner, cause no action here.
     */
    override fun onStateChanged(owner: LifecycleOwner?) {}

    override fun start() {
        active = true
        throw NullPointerException()
    }

    /**
     * The start of tracking needs no handling in this presenter.
     */
    override fun onTrackingStarted() {}

    override fun processUri(uri: Uri, removeFile: Boolean) {
        throw NullPointerException()
    }

    override fun resume() {
        active = true
        throw NullPointerException()
    }

    override fun pause() {
        active = false
        throw NullPointerException()
    }

    override fun onShutter() {
        throw NullPointerException()
    }

    override fun onFlashClick() {
        throw NullPointerException()
    }

    /**
     * Back presses are accepted and produce no state change.
     */
    override fun onBackPressed() {}

    override fun onSwitchCamera() {
        throw NullPointerException()
    }

    override fun onZoomIn() {
        throw NullPointerException()
    }

    override fun onZoomOut() {
        throw NullPointerException()
    }

    override fun onRotate() {
        throw NullPointerException()
    }

    override fun onCapture() {
        throw NullPointerException()
    }

    override fun onClose() {
        throw NullPointerException()
    }

    override fun stop() {
        throw NullPointerException()
    }

    /**
     * Attach and detach notifications leave the active flag and everything else unchanged.
     */
    override fun onAttach() {}

    override fun releaseCamera() {
        throw NullPointerException()
    }

    override fun onDetach() {}

    override fun toggleTorch() {
        throw NullPointerException()
    }

    override fun openGallery() {
        throw NullPointerException()
    }

    override fun closeGallery() {
        throw NullPointerException()
    }

    override fun takePhoto() {
        throw NullPointerException()
    }

    override fun retryCapture() {
        throw NullPointerException()
    }

    override fun setZoomLevel(level: Int) {
        throw NullPointerException()
    }

    override fun hideHint() {
        throw NullPointerException()
    }

    override fun onPreviewFrame(
        nv21Data: ByteArray,
        frameSize: Rect,
        cropRect: Rect
    ) {
        throw NullPointerException()
    }

    override fun showHint() {
        throw NullPointerException()
    }

    /**
     * A ready preview triggers nothing here.
     */
    override fun onPreviewReady() {}

    override fun enableTranslation() {
        throw NullPointerException()
    }

    override fun onTapFocus(x: Float, y: Float) {
        throw NullPointerException()
    }

    override fun onCameraError() {
        throw NullPointerException()
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override fun onFlashToggle() {
        throw NullPointerException()
    }

    override fun onLanguageChanged() {
        throw NullPointerException()
    }

    override fun onConfigChanged() {
        throw NullPointerException()
    }

    override fun onRotationChanged() {
        throw NullPointerException()
    }

    override fun clearResult() {
        throw NullPointerException()
    }

    override fun cancelCapture() {
        throw NullPointerException()
    }
}
