/*
 * Inflates the mt_camera_lite_container layout into this camera container as soon as the view is
 * constructed.
 */
package ru.yandex.mt.translate.realtime_ocr.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.yandex.translate.R

import containers.BaseCameraContainer

class CameraLiteContainer constructor(
    context: Context,
    attributeSet: AttributeSet
) : BaseCameraContainer(context, attributeSet, 0) {

    init {
        // Passing this as the root attaches the inflated views directly as children of this
        // container.
        View.inflate(context, R.layout.mt_camera_lite_container, this)
    }
}
